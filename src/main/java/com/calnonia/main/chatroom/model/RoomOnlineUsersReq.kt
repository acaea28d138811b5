package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import l9.b_2

@Keep
data class RoomOnlineUsersReq(
    @b_2("room_id")
    val roomId: String,
)
