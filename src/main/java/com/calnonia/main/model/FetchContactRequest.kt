package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

/**
 * pageSize is sent as "size" and defaults to 50 when omitted.
 */
@Keep
data class FetchContactRequest(
    @field:JsonField("last_bus_type")
    val lastBusType: Int,
    @field:JsonField("size")
    val pageSize: Int = 50,
    @field:JsonField("direction")
    val direction: Int,
    @field:JsonField("version_id")
    val versionId: Long
)
