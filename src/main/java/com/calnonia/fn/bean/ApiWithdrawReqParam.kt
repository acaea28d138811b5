package com.calnonia.fn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each property goes under the key named in its SerializedName, such as product_id.
 */
@Keep
data class ApiWithdrawReqParam(
    @SerializedName(value = "product_id")
    val productId: Int,
    @SerializedName(value = "address")
    val address: String,
    // 验证码
    @SerializedName(value = "verify_code")
    val verifyCode: String,
    // 请求ID
    @SerializedName(value = "request_id")
    val requestId: String,
    @SerializedName(value = "encrypt_data")
    val encryptData: String
)
