package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

@Keep
data class MuteMicSelfReq(
    @field:JsonField("room_id")
    val roomId: String,
    @field:JsonField("uid")
    val uid: Int,
    @field:JsonField("seat_id")
    val seatId: Int
)
