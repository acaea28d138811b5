/*
 * Sends a one-to-one chat message. getSenderStatus returns null for one combination of contact
 * fields, with a toast when a context exists, and 1 otherwise. innerSendMessage builds a
 * SendMessageRequest from the contact's holder id, the login uid, the peer uid and the content,
 * and posts it through ChatApi. It then hands the response to the failure handler or, on success,
 * to the save handlers on the main thread. Both methods cast chatHost to SingleLifecycleChatImpl,
 * so the host must be that type.
 */
package com.calnonia.message.impl

import android.view.Gravity
import api.ChatApi
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.model.MessageContent
import com.calnonia.main.model.SendMessageRequest
import com.calnonia.main.model.SendMessageResponse
import com.calnonia.main.utils.ContactFullView
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleChatSender(chatHost: ContactFullView) : ChatSenderBase(chatHost) {

    override fun getSenderStatus(): Int? {
        // senderState becomes 1 on every call, even when the send is rejected and null is
        // returned.
        senderState = 1
        val contact = (chatHost as SingleLifecycleChatImpl).getContactModel()

        // All four checks must hold to reject; for example, a holderContactId of 5 with the same
        // other fields returns 1.
        return if (contact != null && contact.chatType == 1 && contact.realContactBusType == 100 && contact.holderContactId == 0L) {
            // 公众号, 拒绝陌生人消息.
            val localContext = (chatHost as LifecycleChatImpl).host.getContext()
            // Without a context the toast is skipped, but null is still returned.
            if (localContext != null) {
                ToastUtils2.showToast(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    ToastUtils2.instance,
                    localContext,
                    localContext.getResources().getString(R.string.message_official_send_reject_tip)
                )
            }

            null
        } else {
            1
        }
    }

    override suspend fun innerSendMessage(
        messageType: Int,
        inner: MessageContent
    ): SendMessageResponse? {
        val contactModel = (this.chatHost as SingleLifecycleChatImpl).getContactModel()
        // With no contact the id falls back to 0, but that request is then dropped by the null
        // check below.
        val holderContactId = if (contactModel != null) contactModel.holderContactId else 0L

        val loginUid = LoginSessionStore.getLoginUid().toLong()
        val peerUid = (this.chatHost as SingleLifecycleChatImpl).getPeerUid()

        val sendMessageRequest = SendMessageRequest(holderContactId, messageType, loginUid, peerUid, inner)

        if (contactModel == null) {
            LogUtils.d("SingleChatSender", "发送消息失败, 联系人为空")
            return null
        } else {
            val response = NetworkClient.getService(ChatApi::class.java) { chatApi ->
                chatApi.innerSendMessageResponse(sendMessageRequest)
            }
            // Any non-zero dmError counts as failure: the failure handler runs on the main thread,
            // then the result is logged and null is returned.
            if (response.dmError != 0) {
                withContext(Dispatchers.Main) {
                    sendFailureHandler(response, sendMessageRequest)
                }
                LogUtils.d("SingleChatSender", "发送消息失败: " + response)
                return null
            } else {
                // A holderContactId of zero or below makes newContactHandler run before
                // saveSendResult, both on the main thread.
                if (contactModel.holderContactId <= 0) {
                    withContext(Dispatchers.Main.immediate) {
                        newContactHandler(this@SingleChatSender, response)
                    }
                }
                withContext(Dispatchers.Main.immediate) {
                    saveSendResult(response, sendMessageRequest)
                }
                LogUtils.w("SingleChatSender", "发送消息成功.")
                return response.data
            }
        }
    }
}
