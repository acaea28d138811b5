/*
 * Request body for a point exchange. Gson writes each property under its snake_case SerializedName
 * key, and Keep preserves the class when code is shrunk.
 */
package com.calnonia.fn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiExchangeReqParam(
    @SerializedName(value = "point_num")
    val pointNum: Int,
    // 验证码
    @SerializedName(value = "verify_code")
    val verifyCode: String,
    // 请求ID
    @SerializedName(value = "request_id")
    val requestId: String,
    @SerializedName(value = "encrypt_data")
    val encryptData: String
)
