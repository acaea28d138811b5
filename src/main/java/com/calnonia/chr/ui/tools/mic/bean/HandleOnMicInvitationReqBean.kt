/*
 * Gson request body with a room id, an invite_uid user id and an agree flag, sent as snake_case
 * keys.
 */
package com.calnonia.chr.ui.tools.mic.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HandleOnMicInvitationReqBean(
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("invite_uid")
    val inviteId: Int,
    @SerializedName("agree")
    val agree: Boolean
)
