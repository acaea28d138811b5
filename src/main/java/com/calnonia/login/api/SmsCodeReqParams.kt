package com.calnonia.login.api

import androidx.annotation.Keep
import json.JsonField

/**
 * Unlike PhoneLoginReqParams, this does not extend OpenLoginReqBean. All five strings are
 * required.
 */
@Keep
data class SmsCodeReqParams(
    @JsonField("phone_area") val phoneArea: String,
    @JsonField("phone") val phone: String,
    @JsonField("secret") val secret: String,
    @JsonField("source") val source: String,
    @JsonField("region") val region: String

)
