/*
 * Receives ipa_raw join_room, set_admin and cancel_admin pushes. It skips a repeat of the last
 * messageId, parses the first ms entry's link_msg into a ChatroomMessage and forwards it only when
 * its roomId matches. With no callback given, ChatroomMsgPanelRawNoOp discards the results.
 */
package com.calnonia.chr.ui.room.conn.observer

import com.google.gson.b_2
import com.calnonia.biz.base.ConnObserver
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import org.json.JSONObject

/** 房间管理员相关消息, 例如设置管理员或取消 */
class ChatroomAdminConnObserver(
    private val roomId: String,
    private val onReceiveMsg: ((ChatroomMessage) -> Unit) = ChatroomMsgPanelRawNoOp
) : ConnObserver(
    group = "ipa_raw",
    tpArray = arrayOf("join_room", "set_admin", "cancel_admin")
) {

    private var lastMessageId = ""

    override fun onMessage(msg: JSONObject) {
        val ms = msg.optJSONArray("ms")?.getJSONObject(0) ?: return
        val messageId = msg.optString("messageId")
        // Only back-to-back repeats are caught: ids A, A, B, A are forwarded as A, B, A.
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
