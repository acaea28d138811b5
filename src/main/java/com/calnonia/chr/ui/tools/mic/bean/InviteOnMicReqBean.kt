package com.calnonia.chr.ui.tools.mic.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * seatId is optional and may be assigned after construction.
 */
@Keep
data class InviteOnMicReqBean(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("seat_id")
    var seatId: Int? = null,
    @JsonField("invitee_uid")
    val inviteeId: Int
)
