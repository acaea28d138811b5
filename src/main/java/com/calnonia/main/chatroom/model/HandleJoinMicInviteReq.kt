package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * One request covers both answers, and agree chooses between accepting and declining.
 */
@Keep
data class HandleJoinMicInviteReq(
    @JsonField("uid") val uid: Int,
    @JsonField("invite_uid") val invitorUid: Int,
    @JsonField("room_id") val roomId: String,
    @JsonField("seat_id") val seatId: Int,
    @JsonField("agree") val agree: Boolean
)
