/*
 * Request body for Google sign-in carrying the ID token and profile fields; `OpenLoginReqBean`
 * adds `sim_oper` and `timezone` to the same serialized object.
 */
package com.calnonia.login.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, so callers must supply each value, using empty strings where nothing is
 * known.
 */
@Keep
data class LoginWithGoogleReqBean(
    @SerializedName("id_token")
    val idToken: String,
    @SerializedName("google_user_id")
    val googleUserId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("portrait")
    val portrait: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("sim_country")
    val simCountry: String,
) : OpenLoginReqBean()
