package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request for deleting multiple contacts at once.
 */
@Keep
data class DeleteMultipleContactsRequest(
    @field:SerializedName("contact_ids")
    val contactIds: List<Long>
)
