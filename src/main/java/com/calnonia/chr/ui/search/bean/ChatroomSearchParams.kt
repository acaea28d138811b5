package com.calnonia.chr.ui.search.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Request body carrying the search id, sent as search_id.
 */
@Keep
data class ChatroomSearchParams(
    @JsonField("search_id")
    val searchId: String
)
