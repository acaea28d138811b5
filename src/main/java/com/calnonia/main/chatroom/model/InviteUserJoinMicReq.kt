/*
 * Gson request body in which uid invites another user, sent as invitee_uid, onto a mic.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InviteUserJoinMicReq(
    @field:SerializedName("room_id") val roomId: String,
    @field:SerializedName("uid") val uid: Int,
    @field:SerializedName("invitee_uid") val targetUid: Int
)
