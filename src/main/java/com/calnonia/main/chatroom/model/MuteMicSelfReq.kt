/*
 * Gson request body whose JSON keys room_id, uid and seat_id come from SerializedName, not from
 * the property names.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MuteMicSelfReq(
    @field:SerializedName("room_id")
    val roomId: String,
    @field:SerializedName("uid")
    val uid: Int,
    @field:SerializedName("seat_id")
    val seatId: Int
)
