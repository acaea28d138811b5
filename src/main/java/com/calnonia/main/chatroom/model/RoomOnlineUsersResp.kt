package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import l9.b_2

/**
 * Nothing here ties count to onlineUsers.size, so neither should be assumed from the other.
 */
@Keep
data class RoomOnlineUsersResp(
    @b_2("count")
    val count: Int,
    @b_2("list")
    val onlineUsers: List<RoomOnlineUser>
)
