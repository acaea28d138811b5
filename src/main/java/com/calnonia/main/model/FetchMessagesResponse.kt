/*
 * Gson-parsed page of messages with a next cursor and an Int hasMore flag.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing has_more key leaves hasMore at 0.
 */
@Keep
data class FetchMessagesResponse(
    @field:SerializedName("list")
    val list: List<Message>,
    @field:SerializedName("next_version_id")
    val nextVersionId: Long,
    @field:SerializedName("has_more")
    val hasMore: Int = 0
)
