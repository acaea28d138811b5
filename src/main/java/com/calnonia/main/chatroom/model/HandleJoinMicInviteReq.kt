/*
 * Holds an answer to a seat invite: uid, invite_uid (stored as invitorUid), room_id and seat_id.
 * The agree flag is a Boolean, which Gson writes as true or false.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field here is required, because unlike the enter and exit types none has a default.
 */
@Keep
data class HandleJoinMicInviteReq(
    @SerializedName("uid") val uid: Int,
    @SerializedName("invite_uid") val invitorUid: Int,
    @SerializedName("room_id") val roomId: String,
    @SerializedName("seat_id") val seatId: Int,
    @SerializedName("agree") val agree: Boolean
)
