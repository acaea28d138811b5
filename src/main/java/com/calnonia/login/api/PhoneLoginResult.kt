package com.calnonia.login.api

import androidx.annotation.Keep
import json.JsonField

/**
 * All three fields are non-null, and the first_login key fills isFirstLogin.
 */
@Keep
data class PhoneLoginResult(
    @JsonField("uid") val uid: Int,
    @JsonField("session") val session: String,
    @JsonField("first_login") val isFirstLogin: Boolean,
)
