/*
 * Gson request body for a phone login; each SerializedName fixes the JSON key its field is written
 * under.
 */
package com.calnonia.login.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the fields through shrinking for Gson reflection; request_id uses the same key as
 * SmsCodeResult.
 */
@Keep
data class PhoneLoginReqParams(
    @SerializedName("phone") val phone: String,
    @SerializedName("secret") val secret: String,
    @SerializedName("code") val code: String,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("phone_area") val phoneArea: String,
    @SerializedName("phone_country") val phoneCountry: String,
    @SerializedName("sim_country") val simCountry: String
): OpenLoginReqBean()
