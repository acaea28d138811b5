package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Wire keys come from JsonField values, not the Kotlin property names.
 */
@Keep
data class UnlockMicReq(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("uid")
    val uid: Int,
    @JsonField("seat_id")
    val seatId: Int,
)
