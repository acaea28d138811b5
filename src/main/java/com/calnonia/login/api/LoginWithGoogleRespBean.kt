/*
 * Reply to Google sign-in giving the user id, the session string and whether this login is the
 * account's first.
 */
package com.calnonia.login.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginWithGoogleRespBean(
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("session")
    val session: String,
    @SerializedName("first_login")
    val isFirstLogin: Boolean,
)
