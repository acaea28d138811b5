/*
 * Fans out a one-to-one chat's message events and send results to a set of listeners. The
 * listeners are a SingleChatMessageSender built on the chat host, and the host itself.
 */
package com.calnonia.message.impl

import com.calnonia.main.model.SendMessageRequest
import com.calnonia.main.utils.ContactFullView
import com.calnonia.main.utils.ContactMessageCallback
import com.vallelia.common.network.BaseResponse

/**
 * PreSend + Message Event Listener
 */
class CompositeMessageListener(chatSender: ChatSenderBase) : ContactMessageCallback {
    /**
     * A set, so adding an equal listener a second time has no effect. mutableSetOf keeps insertion
     * order, so listeners run sender first, then host.
     */
    val listeners: MutableSet<ContactMessageCallback> = mutableSetOf()

    init {
        val chatHost = chatSender.chatHost
        if (chatHost.pageSize != 1) {
            TODO("未实现群聊 PreSendListener")
        }
        listeners.add(SingleChatMessageSender(chatHost as ContactFullView))
        listeners.add(chatSender.chatHost)
    }

    override fun onEvent(code: Int, subCode: Int, arguments: Array<out Any?>) {
        listeners.forEach {
            // A listener that throws is skipped, and the remaining listeners still get the event.
            runCatching {
                it.onEvent(code, subCode, arguments)
            }
        }
    }

    override fun onSendMessageResult(
        success: Boolean,
        response: BaseResponse<*>?,
        request: SendMessageRequest?
    ) {
        listeners.forEach {
            runCatching {
                it.onSendMessageResult(success, response, request)
            }
        }
    }
}
