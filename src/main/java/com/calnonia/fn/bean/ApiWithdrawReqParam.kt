package com.calnonia.fn.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Each property goes under the key named in its JsonField, such as product_id.
 */
@Keep
data class ApiWithdrawReqParam(
    @JsonField(value = "product_id")
    val productId: Int,
    @JsonField(value = "address")
    val address: String,
    // 验证码
    @JsonField(value = "verify_code")
    val verifyCode: String,
    // 请求ID
    @JsonField(value = "request_id")
    val requestId: String,
    @JsonField(value = "encrypt_data")
    val encryptData: String
)
