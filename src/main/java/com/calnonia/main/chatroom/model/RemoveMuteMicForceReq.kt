/*
 * Gson request body with room_id, uid and seat_id, the same keys and types as MuteMicSelfReq.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveMuteMicForceReq(
    @field:SerializedName("room_id")
    val roomId: String,
    @field:SerializedName("uid")
    val uid: Int,
    @field:SerializedName("seat_id")
    val seatId: Int
)
