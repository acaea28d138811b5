/*
 * Gson request body carrying contact, peer and message ids under snake_case JSON keys.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlreadyReadMessageRequest(
   @SerializedName("contact_id")
    val contactId: Long,
   @SerializedName("peer_id")
    val peerId: Long,
   @SerializedName("msg_id")
    val messageId:Long
    )
