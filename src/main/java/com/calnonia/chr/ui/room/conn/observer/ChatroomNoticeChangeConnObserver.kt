/*
 * Listens for ipa_raw notice_change pushes and turns each new one into a ChatroomMessage for this
 * room. Steps run in order: take ms[0], skip if messageId equals the last one seen, parse
 * link_msg, drop other rooms, then call onReceiveMsg.
 */
package com.calnonia.chr.ui.room.conn.observer

import com.google.gson.b_2
import com.calnonia.biz.base.ConnObserver
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import org.json.JSONObject

/** IPA-raw 消息，例如房间公告变更 */
class ChatroomNoticeChangeConnObserver(
    private val roomId: String,
    private val onReceiveMsg: ((ChatroomMessage) -> Unit) = ChatroomNoticeNoOp
) : ConnObserver(
    group = "ipa_raw",
    tpArray = arrayOf("notice_change")
) {

    private var lastMessageId = ""

    override fun onMessage(msg: JSONObject) {
        // getJSONObject(0) throws if ms is an empty array; only a missing ms returns quietly.
        val ms = msg.optJSONArray("ms")?.getJSONObject(0) ?: return
        val messageId = msg.optString("messageId")
        if (messageId == lastMessageId) return
        lastMessageId = messageId
        val json = ms.getJSONObject("link_msg").toString()
        // 空白内容不解析
        val chatMsg = (if (json.isNotBlank()) b_2().b(ChatroomMessage::class.java, json) else null)
            as ChatroomMessage? ?: return
        if (chatMsg.roomId != roomId) return
        onReceiveMsg(chatMsg)
    }

}
