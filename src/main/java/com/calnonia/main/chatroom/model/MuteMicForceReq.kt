/*
 * Gson request body that mutes the mic at seat_id in room_id, sent with the acting uid.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MuteMicForceReq(
    @field:SerializedName("room_id") val roomId: String,
    @field:SerializedName("uid") val uid: Int,
    @field:SerializedName("seat_id") val seatId: Int
)
