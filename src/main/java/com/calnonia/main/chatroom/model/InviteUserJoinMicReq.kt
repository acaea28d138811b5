package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import json.JsonField

/**
 * The target is sent as invitee_uid, not under its property name targetUid.
 */
@Keep
data class InviteUserJoinMicReq(
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("invitee_uid") val targetUid: Int
)
