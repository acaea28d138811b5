/*
 * Single-field Gson body; @Keep preserves the field so contact_id still serializes after
 * shrinking.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteContactRequest(
    @field:SerializedName("contact_id")
    val contactId: Long
)
