package com.calnonia.main.chatroom

import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.main.chatroom.model.ChatroomRole

/**
 * streams and seats are List<Any>, so their elements have no static type and must be cast wherever
 * they are read.
 */
data class RoomLoggedIn(val roomId: String,
                        val roomInfo: ChatroomListItem,
                        val streamId: String,
                        val streams: List<Any>,
                        val role: ChatroomRole,
                        val seats: List<Any>,
                        val isXolLoginRoom: Boolean
) : ChatroomState() {
    /**
     * Logs show Login(...), not the class name.
     */
    override fun toString(): String =
        "Login(roomId=$roomId, roomInfo=$roomInfo, streamId=$streamId, streams=$streams, role=$role, seats=$seats, isXolLoginRoom=$isXolLoginRoom)"
}
