package com.calnonia.home.api

import androidx.annotation.Keep
import json.JsonField

/**
 * Sent as a request body; wire keys are the JsonField names, not the property names.
 */
@Keep
data class BindUserInvitationCodeReqBean(
    @field:JsonField("invite_code")
    val inviteCode: String,
    @field:JsonField("invite_type")
    val inviteType: Int,
)
