/*
 * Hands out the single ChatroomCommandUpdateObserver; every call returns that same object.
 */
package com.calnonia.main.chatroom

import org.json.JSONObject

internal object ChatroomCommandUpdateObserverProvider : () -> ((JSONObject) -> Unit) {
    override fun invoke(): (JSONObject) -> Unit = ChatroomCommandUpdateObserver
}
