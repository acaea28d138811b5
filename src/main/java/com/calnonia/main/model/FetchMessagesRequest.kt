/*
 * Gson request for a page of messages tied to one peer and contact, size defaulting to 20.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The property nextVersionId is sent under the key msg_id, so the JSON key differs from the Kotlin
 * name.
 */
@Keep
data class FetchMessagesRequest(
    @field:SerializedName("direction")
    val direction: Int,
    @field:SerializedName("msg_id")
    val nextVersionId: Long,
    @field:SerializedName("peer_id")
    val peerId: Long,
    @field:SerializedName("contact_id")
    val contactId: Long,
    @field:SerializedName("size")
    val size: Int = 20,
    @field:SerializedName("from")
    val from: Int
)
