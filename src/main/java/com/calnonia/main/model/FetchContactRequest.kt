/*
 * Gson request for one page of contacts, with pageSize sent under the JSON key size.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only pageSize has a default (50); FetchContactResponse returns next_version_id and next_bus_type
 * values of matching types.
 */
@Keep
data class FetchContactRequest(
    @field:SerializedName("last_bus_type")
    val lastBusType: Int,
    @field:SerializedName("size")
    val pageSize: Int = 50,
    @field:SerializedName("direction")
    val direction: Int,
    @field:SerializedName("version_id")
    val versionId: Long
)
