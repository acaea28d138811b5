/*
 * Gson request body that sets a room's seat count, which defaults to the SEAT6 count when none is
 * given.
 */
package com.calnonia.chr.ui.tools.mic.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.seat.Seat6.SEAT6 as Seat6

@Keep
data class UpdateSeatCountReqBean(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("seat_count")
    val seatCount: Int = Seat6.count
)
