package com.calnonia.fn.bean

import androidx.annotation.Keep
import json.JsonField

@Keep
data class ApiExchangeReqParam(
    @JsonField(value = "point_num")
    val pointNum: Int,
    // 验证码
    @JsonField(value = "verify_code")
    val verifyCode: String,
    // 请求ID
    @JsonField(value = "request_id")
    val requestId: String,
    @JsonField(value = "encrypt_data")
    val encryptData: String
)
