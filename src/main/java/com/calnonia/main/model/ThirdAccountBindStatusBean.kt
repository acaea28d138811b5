/*
 * Bind status for a third-party account mapped by Gson; either the email or the open id may be
 * null.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThirdAccountBindStatusBean(
    @SerializedName("email")
    val email: String?,
    @SerializedName("open_id")
    val openId: String?,
)
