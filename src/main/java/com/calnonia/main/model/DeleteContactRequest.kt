package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Same wire shape as DeleteContactMsgRequest: a single contact_id field.
 */
@Keep
data class DeleteContactRequest(
    @field:JsonField("contact_id")
    val contactId: Long
)
