package com.calnonia.main.model

import androidx.annotation.Keep
import json.JsonField

@Keep
data class AlreadyReadMessageRequest(
   @JsonField("contact_id")
    val contactId: Long,
   @JsonField("peer_id")
    val peerId: Long,
   @JsonField("msg_id")
    val messageId:Long
    )
