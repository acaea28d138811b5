/*
 * Gson-parsed page of contacts; hasMore is an Int flag, not a Boolean.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing or null contacts key leaves contacts null, not an empty list, so callers must handle
 * null.
 */
@Keep
data class FetchContactResponse(
    @field:SerializedName("contacts")
    val contacts: List<Contact>? = null,
    @field:SerializedName("next_version_id")
    val nextVersionId: Long,
    @field:SerializedName("next_bus_type")
    val nextBusType: Int,
    @field:SerializedName("has_more")
    val hasMore: Int
)
