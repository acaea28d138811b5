package com.calnonia.chr.ui.tools.mic.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Answer to an on-mic invitation; agree false declines it.
 */
@Keep
data class HandleOnMicInvitationReqBean(
    @JsonField("room_id")
    val roomId: String,
    @JsonField("invite_uid")
    val inviteId: Int,
    @JsonField("agree")
    val agree: Boolean
)
