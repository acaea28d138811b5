/*
 * Reports a message as read to the chat API; on success it marks the message read locally and
 * refreshes its row.
 */
package com.calnonia.message

import api.ChatApi
import com.calnonia.main.model.Message
import com.calnonia.main.model.ReadReceiptRequest
import com.calnonia.message.impl.MessageActivityPresenter
import com.vallelia.common.network.NetworkClient

suspend fun markMessageRead(messageDataBinding: MessageDataBinding,data: Message, position: Int) {
    // The cast is unchecked, so chatInterface must be a MessageActivityPresenter here; a missing
    // contact or holder id returns before any call.
    val holderId =
        (messageDataBinding.chatInterface as MessageActivityPresenter).contactModel?.holderContactId
            ?: return
    val peerUid =
        (messageDataBinding.chatInterface as? MessageActivityPresenter)?.peerUid
            ?: return
    val msgId = data.msgId
    val re = NetworkClient.safeOnAcApi(ChatApi::class.java) {
        // 执行接口已读
        it.readReceipt(ReadReceiptRequest(holderId, peerUid, msgId))
    }
    // 处理flag，及时刷新消息流已读
    if (re.dmError == 0) {
        data.readStatus = 1
        // Payload 1 asks the adapter for a partial rebind of that row; a nonzero dmError leaves
        // readStatus unchanged.
        messageDataBinding.recyclerView.adapter?.notifyItemChanged(position,1)
    }
}
