package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

/**
 * nextVersionId is sent under "msg_id", not "next_version_id"; size defaults to 20.
 */
@Keep
data class FetchMessagesRequest(
    @field:JsonField("direction")
    val direction: Int,
    @field:JsonField("msg_id")
    val nextVersionId: Long,
    @field:JsonField("peer_id")
    val peerId: Long,
    @field:JsonField("contact_id")
    val contactId: Long,
    @field:JsonField("size")
    val size: Int = 20,
    @field:JsonField("from")
    val from: Int
)
