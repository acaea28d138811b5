/*
 * Gson reads a phone login response into this; JSON first_login fills isFirstLogin.
 */
package com.calnonia.login.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so reflection still finds it.
 */
@Keep
data class PhoneLoginResult(
    @SerializedName("uid") val uid: Int,
    @SerializedName("session") val session: String,
    @SerializedName("first_login") val isFirstLogin: Boolean,
)
