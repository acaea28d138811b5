/*
 * Holds the server's reply to a sent message, mapped from snake_case JSON keys by Gson, including
 * the assigned msg_id and create_time.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * The JVM getter of messageId is renamed to messageIdValue because its default name, getMessageId,
 * would clash with the explicit getMessageId() function.
 */
@Keep
data class SendMessageResponse(
    @b_2("msg_id")
    @get:JvmName("messageIdValue") val messageId: Long,
    
    @b_2("msg_type")
    val messageType: Int,
    
    @b_2("contact_id")
    val contactId: Long,
    
    @b_2("sender_uid")
    val senderUid: Long,
    
    @b_2("receiver_uid")
    val receiverUid: Long,
    
    @b_2("content")
    val content: MessageContent,
    
    @b_2("create_time")
    val createTime: Long
) {

    /** The id the server gave the message. */
    fun getMessageId(): Long = messageId
}
