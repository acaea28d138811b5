/*
 * Gson model for an SMS code response.
 */
package com.calnonia.login.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * requestId is nullable, so an absent request_id leaves it null.
 */
@Keep
data class SmsCodeResult(
  @SerializedName("request_id") val requestId: String? = null,
)
