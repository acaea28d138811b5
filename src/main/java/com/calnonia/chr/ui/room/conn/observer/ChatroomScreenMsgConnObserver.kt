/*
 * Handles ipa.msg text pushes such as on-screen chat. After skipping a repeated messageId, it
 * parses link_msg from ms[0] into a ChatroomMessage, keeps only this room's messages and tags them
 * before the callback.
 */
package com.calnonia.chr.ui.room.conn.observer

import com.google.gson.b_2
import com.calnonia.biz.base.ConnObserver
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import org.json.JSONObject

/** 文本消息, 例如直播间弹幕 */
class ChatroomScreenMsgConnObserver(
    private val roomId: String,
    private val onReceiveMsg: ((ChatroomMessage) -> Unit) = ChatroomMsgPanelNoOp
) : ConnObserver(
    group = "ipa.msg",
    ""
) {

    private var lastMessageId = ""

    override fun onMessage(msg: JSONObject) {
        val ms = msg.optJSONArray("ms")?.getJSONObject(0) ?: return
        val messageId = msg.optString("messageId")
        if (messageId == lastMessageId) return
        lastMessageId = messageId
        val json = ms.getJSONObject("link_msg").toString()
        // 空白内容不解析
        val chatMsg = (if (json.isNotBlank()) b_2().b(ChatroomMessage::class.java, json) else null)
            as ChatroomMessage? ?: return
        if (chatMsg.roomId != roomId) return
        // Overwrites any tp from the payload, so every forwarded message here carries
        // "screen_chat".
        chatMsg.tp = "screen_chat"
        onReceiveMsg(chatMsg)
    }

}
