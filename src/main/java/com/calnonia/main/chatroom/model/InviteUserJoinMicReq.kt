package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The target is sent as invitee_uid, not under its property name targetUid.
 */
@Keep
data class InviteUserJoinMicReq(
    @field:JsonField("room_id") val roomId: String,
    @field:JsonField("uid") val uid: Int,
    @field:JsonField("invitee_uid") val targetUid: Int
)
