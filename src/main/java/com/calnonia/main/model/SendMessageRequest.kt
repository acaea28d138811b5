package com.calnonia.main.model

import androidx.annotation.Keep

/**
 * msgType defaults to 1 when omitted. Every other field must be supplied.
 */
@Keep
data class SendMessageRequest(
    @l9.b_2("contact_id")
    val contactId: Long,

    @l9.b_2("msg_type")
    val msgType: Int = 1,

    @l9.b_2("sender_uid")
    val senderUid: Long,

    @l9.b_2("receiver_uid")
    val receiverUid: Long,

    @l9.b_2("content")
    val content: MessageContent
)
