package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

/**
 * contacts may be null; hasMore is an Int flag, not Boolean.
 */
@Keep
data class FetchContactResponse(
    @field:JsonField("contacts")
    val contacts: List<Contact>? = null,
    @field:JsonField("next_version_id")
    val nextVersionId: Long,
    @field:JsonField("next_bus_type")
    val nextBusType: Int,
    @field:JsonField("has_more")
    val hasMore: Int
)
