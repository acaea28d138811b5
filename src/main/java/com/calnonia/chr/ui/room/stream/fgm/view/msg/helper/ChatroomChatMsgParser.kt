/*
 * Decorates each incoming chatroom message by its tp and hands the result to the recycler helper's
 * handler as an append message.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.helper

import app.chatroom.ChatroomTextResolver
import app.chatroom.JoinMessageDecorator
import app.chatroom.NoticeMessageDecorator
import app.chatroom.MessageDecorator
import com.calnonia.chr.ui.room.bean.ChatroomMessage

class ChatroomChatMsgParser(val helper: ChatroomChatMsgRecyclerHelper<*>?) {

    /**
     * join_room and notice_change have their own decorators; every other tp, null included, gets a
     * new ChatroomTextResolver on each call.
     */
    val parsersByType = mutableMapOf<String?, MessageDecorator>("join_room" to JoinMessageDecorator(), "notice_change" to NoticeMessageDecorator())

    suspend fun parseMessage(
        msg: ChatroomMessage
    ) {
        // Without a helper the message is dropped before any decoration work.
        if (helper == null) return
        val parser =
            parsersByType[msg.tp] ?: ChatroomTextResolver()
        val message = parser.decorate(msg)
        helper.messageHandler
            .obtainMessage().apply {
                what = helper.msgAppend
                obj = message
            }.run {
                helper.messageHandler.sendMessage(
                    this
                )
            }
    }
}
