package com.calnonia.chr.ui.search.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Request body carrying the search id, sent as search_id.
 */
@Keep
data class ChatroomSearchParams(
    @JsonField("search_id")
    val searchId: String
)
