/*
 * Gson fills this from an auth response, mapping snake_case JSON keys onto nullable fields.
 */
package com.calnonia.game.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaiShunGameAuthRespBean(
    @SerializedName("app_channel") val appChannel: String?,
    @SerializedName("app_id") val appId: Long?,
    @SerializedName("code") val code: String?
)
