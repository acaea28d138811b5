package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Request for deleting multiple contacts at once.
 */
@Keep
data class DeleteMultipleContactsRequest(
    @field:JsonField("contact_ids")
    val contactIds: List<Long>
)
