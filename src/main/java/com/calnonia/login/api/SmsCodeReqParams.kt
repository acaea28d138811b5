/*
 * Request body asking for an SMS code, written by Gson under the snake_case key set on each field.
 */
package com.calnonia.login.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmsCodeReqParams(
    @SerializedName("phone_area") val phoneArea: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("secret") val secret: String,
    @SerializedName("source") val source: String,
    @SerializedName("region") val region: String

)
