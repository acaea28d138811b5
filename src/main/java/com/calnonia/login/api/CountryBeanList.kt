/*
 * JSON wrapper for `country_list`; `list` stays `null` when the key is absent.
 */
package com.calnonia.login.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryBeanList(
    @SerializedName("country_list")
    val list: List<CountryBean>? = null
)
