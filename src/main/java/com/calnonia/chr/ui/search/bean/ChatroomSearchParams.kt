/*
 * Carries a single search id, which Gson reads and writes under the search_id key.
 */
package com.calnonia.chr.ui.search.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomSearchParams(
    @SerializedName("search_id")
    val searchId: String
)
