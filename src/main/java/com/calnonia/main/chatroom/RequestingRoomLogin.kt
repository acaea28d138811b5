/*
 * The ChatroomState held while a login to roomId is pending, optionally carrying the room's list
 * item.
 */
package com.calnonia.main.chatroom

import com.calnonia.chr.ui.home.bean.ChatroomListItem

data class RequestingRoomLogin(val roomId: String,
                               val roomInfo: ChatroomListItem? = null
): ChatroomState() {
    override fun toString(): String = "RequestingLogin(roomId=$roomId, roomInfo=$roomInfo)"
}
