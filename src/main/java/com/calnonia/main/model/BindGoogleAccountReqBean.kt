package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

/**
 * email has no JsonField mapping, unlike the other two fields.
 */
@Keep
 data class BindGoogleAccountReqBean(
    @JsonField("id_token") val idToken: String,
    @JsonField("google_user_id") val googleUserId: String,
    val email: String,
)
