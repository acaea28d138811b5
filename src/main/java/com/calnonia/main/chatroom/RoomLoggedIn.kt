/*
 * The ChatroomState once a room is entered. It bundles the user's own streamId, the room's other
 * streams, the user's role (Common by default), the seat list and the media-connected flag. As a
 * data class, any field change gives an unequal value.
 */
package com.calnonia.main.chatroom

import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.main.chatroom.model.ChatroomRole
import com.calnonia.main.chatroom.model.SeatInfo

/**
 * isXolLoginRoom turns true once the room's media session is connected.
 */
data class RoomLoggedIn(val roomId: String,
                        val roomInfo: ChatroomListItem? = null,
                        val streamId: String,
                        val streams: List<StreamInfo> = emptyList(),
                        val role: ChatroomRole = ChatroomRole.Common,
                        val seats: List<SeatInfo> = emptyList(),
                        val isXolLoginRoom: Boolean = false
) : ChatroomState() {
    /**
     * The label is "Login", not the class name, so log searches must match "Login(".
     */
    override fun toString(): String =
        "Login(roomId=$roomId, roomInfo=$roomInfo, streamId=$streamId, streams=$streams, role=$role, seats=$seats, isXolLoginRoom=$isXolLoginRoom)"
}
