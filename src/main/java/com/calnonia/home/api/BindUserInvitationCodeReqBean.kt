package com.calnonia.home.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Sent as a request body; wire keys are the SerializedName names, not the property names.
 */
@Keep
data class BindUserInvitationCodeReqBean(
    @field:SerializedName("invite_code")
    val inviteCode: String,
    @field:SerializedName("invite_type")
    val inviteType: Int,
)
