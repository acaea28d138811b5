/*
 * Maps each chatroom action to a Boolean for the downstream collector: true only for RoomLoggedIn
 * whose seats include the logged-in uid, otherwise false.
 */
package com.calnonia.chr.ui.room.stream

import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.ChatroomAction
import com.calnonia.main.chatroom.RoomLoggedIn
import kotlinx.coroutines.flow.FlowCollector

// 中文注释：发射当前登录用户是否在麦位上
class SelfOnSeatCollector(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes the cast and emits false.
        val act = value as ChatroomAction?
        val seated = if (act is RoomLoggedIn) {
            // 中文注释：当前登录用户 UID
            val uid = LoginSessionStore.getLoginUid()
            act.seats.any { it.uid == uid }
        } else false
        downstream.emit(seated)
    }
}
