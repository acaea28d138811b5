/*
 * Holds exchange settings read from a JSON response: a status code, a rate, and minimum and
 * maximum limits.
 */
package com.calnonia.fn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangeConfigRespBean(
    @SerializedName("status") val status: Int,
    @SerializedName("rate") val rate: Float,
    @SerializedName("min_limit") val minLimit: Int,
    @SerializedName("max_limit") val maxLimit: Int,
)
