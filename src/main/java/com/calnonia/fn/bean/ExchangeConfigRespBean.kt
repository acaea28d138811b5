package com.calnonia.fn.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * rate is a Float, so it carries single-precision rounding; the limits are whole numbers.
 */
@Keep
data class ExchangeConfigRespBean(
    @JsonField("status") val status: Int,
    @JsonField("rate") val rate: Float,
    @JsonField("min_limit") val minLimit: Int,
    @JsonField("max_limit") val maxLimit: Int,
)
