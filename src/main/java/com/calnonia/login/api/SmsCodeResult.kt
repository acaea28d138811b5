package com.calnonia.login.api

import androidx.annotation.Keep
import json.JsonField

/**
 * requestId may be null, but PhoneLoginReqParams requires a non-null request_id.
 */
@Keep
data class SmsCodeResult(
  @JsonField("request_id") val requestId: String? = null,
)
