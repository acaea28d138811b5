package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from SerializedName values, not the Kotlin property names.
 */
@Keep
data class UnlockMicReq(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("seat_id")
    val seatId: Int,
)
