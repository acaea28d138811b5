/*
 * Shows a toast for a failed send, then reports the failure to the sender's reporter with false,
 * mirroring NotifySendResult.
 */
package com.calnonia.message.impl

import com.calnonia.main.R
import com.calnonia.main.model.SendMessageRequest
import com.calnonia.main.model.SendMessageResponse
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

internal class SendErrorHandler(
    private val response: BaseResponse<SendMessageResponse>,
    private val sender: SingleChatSender,
    private val sendMessage: SendMessageRequest
) {
    /** SingleChatSender: 后处理发送错误 */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (response.dmError) {
            // For these listed dmError codes only the server's errorMsg is shown; a null message
            // shows no toast, while an empty one is still passed on.
            10001, 10003, 10004, 10006, 10007, 10008 -> {
                val errorMsg = response.errorMsg
                if (errorMsg != null) {
                    ToastUtils2.show(
                        errorMsg,
                        (sender.chatHost as LifecycleChatImpl).host.context
                    )
                }
            }

            else -> {
                // Any other code falls back to the send_error_tip string when errorMsg is null or
                // empty, so a missing server message still gets a generic tip.
                if (response.errorMsg.isNullOrEmpty()) {
                    ToastUtils2.show(
                        (sender.chatHost as LifecycleChatImpl).host.context?.getString(R.string.send_error_tip),
                        (sender.chatHost as LifecycleChatImpl).host.context
                    )
                } else {
                    ToastUtils2.show(
                        response.errorMsg,
                        (sender.chatHost as LifecycleChatImpl).host.context
                    )
                }
            }
        }
        // Runs after every branch, so the failure is reported even when no toast was shown.
        sender.reporter.onSendMessageResult(false, response, sendMessage)
    }
}
