package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import l9.b_2

@Keep
data class RoomOnlineUser(
    @b_2("room_id")
    val roomId: String,
    @b_2("uid")
    val uid: Int,
    @b_2("nick")
    val nick: String?,
    @b_2("portrait")
    val portrait: String,
    @b_2("level")
    val level: Int,
    @b_2("gender")
    val gender: Int,
    @b_2("age")
    val age: Int,
    @b_2("role")
    val role: String?,
    @b_2("daily_gold")
    val dailyGold: Int,
    @b_2("official_label")
    val officialLabel: String,
    @b_2("head_frame")
    val headFrame: SeatHeadFrame?
)
