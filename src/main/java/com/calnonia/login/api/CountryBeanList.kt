package com.calnonia.login.api

import androidx.annotation.Keep
import json.JsonField

/**
 * The list defaults to null, so callers must handle both a null list and an empty one.
 */
@Keep
data class CountryBeanList(
    @JsonField("country_list")
    val list: List<CountryBean>? = null
)
