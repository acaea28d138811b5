package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * email has no SerializedName mapping, unlike the other two fields.
 */
@Keep
 data class BindGoogleAccountReqBean(
    @SerializedName("id_token") val idToken: String,
    @SerializedName("google_user_id") val googleUserId: String,
    val email: String,
)
