package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Targets a seat by seat_id, not a user, unlike LeaveRoomForceReq.
 */
@Keep
data class LeaveMicForceReq(
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("seat_id") val seatId: Int
)
