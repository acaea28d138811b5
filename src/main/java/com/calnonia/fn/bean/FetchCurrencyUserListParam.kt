package com.calnonia.fn.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Page request; only the start and page_size keys are sent.
 */
@Keep
data class FetchCurrencyUserListParam(
    @JsonField("start") val start: Int,
    @JsonField("page_size") val pageSize: Int,
)
