package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

@Keep
data class DeleteContactMsgRequest(
    @field:JsonField("contact_id")
    val contactId: Long
)
