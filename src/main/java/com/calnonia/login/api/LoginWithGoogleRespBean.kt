package com.calnonia.login.api

import androidx.annotation.Keep
import json.JsonField

/**
 * Unlike CountryBean, these fields have no defaults, so each one is required at construction.
 */
@Keep
data class LoginWithGoogleRespBean(
    @JsonField("uid")
    val uid: Int,
    @JsonField("session")
    val session: String,
    @JsonField("first_login")
    val isFirstLogin: Boolean,
)
