package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Locks by seat_id. The key name must match what the server expects.
 */
@Keep
data class LockMicReq(
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("seat_id") val seatId: Int
)
