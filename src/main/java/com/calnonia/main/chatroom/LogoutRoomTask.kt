/*
 * Leaves the current chatroom while holding ChatroomManager.lock: it drops the message
 * subscription, saves the room and stream ids, sets local state to logged out, then stops the RTC
 * link and calls exitRoom. State is reset before any check, so it ends logged out even when a
 * later step reports an error.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.model.ExitRoomReq
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.sync.withLock

internal suspend fun logoutRoomTask(callback: ChatroomCallback<Unit>?) = ChatroomManager.lock.withLock {
    // 断开消息连接
    ChatroomManager.chatroomMsg.getAndSet(null)?.unsubscribe(false)

    val oldState = ChatroomManager.currentState()

    val uid = LoginSessionStore.getLoginUid()
    // Captured before updateState, since the state after it is no longer RoomLoggedIn; null means
    // the user was not in a room.
    val old = (oldState as? RoomLoggedIn)?.let {
        it.roomId to it.streamId
    }
    ChatroomManager.updateState(LogoutStateUpdate)
    ChatroomManager.isPushingStream.set(false)

    val rtcRoom = ChatroomManager.getRtcRoom()
    if (rtcRoom == null || !rtcRoom.isInRoom()) {
        val msg = "无法执行: logoutRoom, 当前不在房间"
        LogUtils.d("ChatroomManager", msg)
        callback?.onError(msg)
        return@withLock
    }
    rtcRoom.stopChatroomLink("LogoutRoom")

    if (old == null) {
        callback?.onError("状态错误")
        LogUtils.w("ChatroomManager", "登出房间.")
        return@withLock
    }
    val roomId = old.first
    val streamId = old.second
    val response = NetworkClient.apiCall(ChatroomApi::class.java) {
        exitRoom(ExitRoomReq(roomId, uid, streamId))
    }

    if (response.dmError == 0) {
        callback?.onResult(Unit)
        LogUtils.w("ChatroomManager", "离开房间网络请求成功: $roomId")
    }
    // Every non-zero code reaches one of these branches with the same message: 4010 is non-zero
    // and below 6000, so the first matches; 6001 fails that and matches the second.
    if (response.dmError == 404 ||
        response.dmError == 502 ||
        response.dmError == 500 ||
        (response.dmError != 0 && response.dmError < 6000)
    ) {
        val msg = "离开房间网络请求失败: $roomId, $response"
        callback?.onError(msg)
        LogUtils.d("ChatroomManager", msg)
    } else if (response.dmError == 4000 ||
        response.dmError == 4080 ||
        response.dmError == 4010 ||
        response.dmError == 5000 ||
        response.dmError >= 6000
    ) {
        val msg = "离开房间网络请求失败: $roomId, $response"
        callback?.onError(msg)
        LogUtils.d("ChatroomManager", msg)
    }

    LogUtils.w("ChatroomManager", "登出房间.")
}
