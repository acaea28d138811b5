package com.calnonia.main.model

import androidx.annotation.Keep

/**
 * Holds the same fields as the request, plus messageId and createTime, which only the response
 * has.
 */
@Keep
data class SendMessageResponse(
    @l9.b_2("msg_id")
    val messageId: Long,
    
    @l9.b_2("msg_type")
    val messageType: Int,
    
    @l9.b_2("contact_id")
    val contactId: Long,
    
    @l9.b_2("sender_uid")
    val senderUid: Long,
    
    @l9.b_2("receiver_uid")
    val receiverUid: Long,
    
    @l9.b_2("content")
    val content: MessageContent,
    
    @l9.b_2("create_time")
    val createTime: Long
)
