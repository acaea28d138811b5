/*
 * Request body for sending one message, serialized by Gson under snake_case keys; msgType is 1
 * unless the caller sets it.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SendMessageRequest(
    @b_2("contact_id")
    val contactId: Long,

    @b_2("msg_type")
    val msgType: Int = 1,

    @b_2("sender_uid")
    val senderUid: Long,

    @b_2("receiver_uid")
    val receiverUid: Long,

    @b_2("content")
    val content: MessageContent
)
