/*
 * Gson request body that asks to put a user on a mic seat in a room. seatId is optional, defaults
 * to null and can be set after construction.
 */
package com.calnonia.chr.ui.tools.mic.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InviteOnMicReqBean(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("seat_id")
    var seatId: Int? = null,
    @SerializedName("invitee_uid")
    val inviteeId: Int
)
