package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Names one conversation: its contact id and the peer's uid.
 */
@Keep
data class ContactRequest(
    @field:JsonField("contact_id")
    val contactId: Long,
    @field:JsonField("peer_id")
    val peerId: Long
)
