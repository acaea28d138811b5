/*
 * Gson-mapped session-expiry payload whose fields are all nullable, so missing keys come back as
 * null.
 */
package com.calnonia.conn.observer

import androidx.annotation.Keep
import com.google.gson.JsonObject as f_2
import com.google.gson.annotations.SerializedName

/**
 * Kept through code shrinking so Gson can still reflect on the field names.
 */
@Keep
data class SessionExpireBean(
    @SerializedName("uid") val uid: Int?,
    @SerializedName("tp") val tp: String?,
    @SerializedName("sid") val sid: String?,
    @SerializedName("lang_tips") val langTips: f_2?,
)
