/*
 * Request body for fetching a page of currency users, which Gson writes as start and page_size.
 */
package com.calnonia.fn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FetchCurrencyUserListParam(
    @SerializedName("start") val start: Int,
    @SerializedName("page_size") val pageSize: Int,
)
