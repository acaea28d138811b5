package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Acts on a seat_id rather than a user id, unlike MuteMessageForceReq.
 */
@Keep
data class MuteMicForceReq(
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("seat_id") val seatId: Int
)
