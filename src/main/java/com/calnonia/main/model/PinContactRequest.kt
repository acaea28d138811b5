/*
 * Request body whose Gson JSON keys are contact_id and type.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PinContactRequest(@SerializedName("contact_id") val contactId: Long,
                             @SerializedName("type") val type: Int)
