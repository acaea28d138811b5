/*
 * Handles ipa_raw send_gift pushes. The first ms entry's link_msg is parsed into a ChatroomMessage
 * and passed to onReceiveMsg only if its roomId equals this observer's room.
 */
package com.calnonia.chr.ui.room.conn.observer

import com.google.gson.b_2
import com.calnonia.biz.base.ConnObserver
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import org.json.JSONObject

/** IPA-raw 消息，例如直播间礼物发送 */
class ChatroomGiftRawConnObserver(
    private val roomId: String,
    private val onReceiveMsg: ((ChatroomMessage) -> Unit) = ChatroomGiftNoOp
) : ConnObserver(
    group = "ipa_raw",
    tpArray = arrayOf("send_gift")
) {

    private var lastMessageId = ""

    override fun onMessage(msg: JSONObject) {
        val ms = msg.optJSONArray("ms")?.getJSONObject(0) ?: return
        val messageId = msg.optString("messageId")
        if (messageId == lastMessageId) return
        // The id is recorded before parsing and the room check, so a push for another room still
        // blocks an immediate repeat of its id.
        lastMessageId = messageId
        val json = ms.getJSONObject("link_msg").toString()
        // 空白内容不解析
        val chatMsg = (if (json.isNotBlank()) b_2().b(ChatroomMessage::class.java, json) else null)
            as ChatroomMessage? ?: return
        if (chatMsg.roomId != roomId) return
        onReceiveMsg(chatMsg)
    }

}
