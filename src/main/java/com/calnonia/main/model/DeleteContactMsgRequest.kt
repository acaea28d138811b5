package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class DeleteContactMsgRequest(
    @field:JsonField("contact_id")
    val contactId: Long
)
