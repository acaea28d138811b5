/*
 * Gson request body that locks the mic seat seat_id in room_id on behalf of uid.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LockMicReq(
    @field:SerializedName("room_id") val roomId: String,
    @field:SerializedName("uid") val uid: Int,
    @field:SerializedName("seat_id") val seatId: Int
)
