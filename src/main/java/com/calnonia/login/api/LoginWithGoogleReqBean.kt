package com.calnonia.login.api

import androidx.annotation.Keep
import json.JsonField

/**
 * Extends OpenLoginReqBean, which adds the sim_oper and timezone fields. All six fields here are
 * non-null, so each must be supplied.
 */
@Keep
data class LoginWithGoogleReqBean(
    @JsonField("id_token")
    val idToken: String,
    @JsonField("google_user_id")
    val googleUserId: String,
    @JsonField("name")
    val name: String,
    @JsonField("portrait")
    val portrait: String,
    @JsonField("email")
    val email: String,
    @JsonField("sim_country")
    val simCountry: String,
) : OpenLoginReqBean()
