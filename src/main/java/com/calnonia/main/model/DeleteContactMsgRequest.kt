/*
 * Gson request body holding one contact id under the key contact_id.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteContactMsgRequest(
    @field:SerializedName("contact_id")
    val contactId: Long
)
