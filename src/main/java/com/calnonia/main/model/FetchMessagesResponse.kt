package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Unlike FetchContactResponse, list is non-null; hasMore defaults to 0.
 */
@Keep
data class FetchMessagesResponse(
    @field:JsonField("list")
    val list: List<Message>,
    @field:JsonField("next_version_id")
    val nextVersionId: Long,
    @field:JsonField("has_more")
    val hasMore: Int = 0
)
