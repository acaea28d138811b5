/*
 * Reports a successful send to the sender's reporter with true, the response and the original
 * request; SendErrorHandler reports failures the same way with false.
 */
package com.calnonia.message.impl

import com.calnonia.main.model.SendMessageRequest
import com.calnonia.main.model.SendMessageResponse
import com.vallelia.common.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class NotifySendResult(
    private val sender: SingleChatSender,
    private val response: BaseResponse<SendMessageResponse>,
    private val sendMessage: SendMessageRequest
) {
    /** 通知结果 */
    suspend operator fun invoke(scope: CoroutineScope) {
        sender.reporter.onSendMessageResult(true, response, sendMessage)
    }
}
