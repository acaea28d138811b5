package com.calnonia.login.api

import androidx.annotation.Keep
import json.JsonField

@Keep
data class PhoneLoginReqParams(
    @JsonField("phone") val phone: String,
    @JsonField("secret") val secret: String,
    @JsonField("code") val code: String,
    @JsonField("request_id") val requestId: String,
    @JsonField("phone_area") val phoneArea: String,
    @JsonField("phone_country") val phoneCountry: String,
    @JsonField("sim_country") val simCountry: String
): OpenLoginReqBean()
