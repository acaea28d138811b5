package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * This identifies the seat by seat_id and carries no target user id.
 */
@Keep
data class RemoveMuteMicForceReq(
    @field:JsonField("room_id")
    val roomId: String,
    @field:JsonField("uid")
    val uid: Int,
    @field:JsonField("seat_id")
    val seatId: Int
)
