/*
 * Returns a reducer that copies a MessageActivityState with messages replaced by newMix and leaves
 * every other field unchanged.
 */
package com.calnonia.message

import com.calnonia.main.model.Message

fun messagesUpdate(newMix: List<Message>): (MessageActivityState) -> MessageActivityState = { state: MessageActivityState ->
    val returnState = state.copy(messages = newMix)
    returnState
}
