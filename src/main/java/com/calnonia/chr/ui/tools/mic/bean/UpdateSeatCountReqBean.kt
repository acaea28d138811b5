package com.calnonia.chr.ui.tools.mic.bean

import androidx.annotation.Keep
import json.JsonField
import app.seat.Seat6.SEAT6 as Seat6

/**
 * seatCount falls back to the Seat6 count when omitted.
 */
@Keep
data class UpdateSeatCountReqBean(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("seat_count")
    val seatCount: Int = Seat6.count
)
