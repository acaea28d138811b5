/*
 * Turns the user's own microphone mute on or off on the server, but only when logged into a room,
 * seated, and not force-muted; a failed check only logs and returns, with no callback. The request
 * goes through simpleNetworkRequest, and MuteMicCallback(mute) receives the result.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.chatroom.model.MuteMicSelfReq
import com.calnonia.main.chatroom.model.RemoveMuteMicSelfReq

internal suspend fun muteMicrophoneTask(mute: Boolean) {
    val userState = ChatroomManager.currentState()
    if (userState !is RoomLoggedIn) {
        LogUtils.w("ChatroomManager", "闭麦错误状态：$userState")
        return
    }
    val seatInfo = ChatroomManager.seatInfo
    if (seatInfo == null) {
        val msg = "无法执行麦克风操作，当前不在麦位上"
        LogUtils.d("ChatroomManager", msg)
        return
    }
    if (seatInfo.muteForce) {
        val msg = "无法执行麦克风操作，当前被房主强制关闭麦克风."
        LogUtils.d("ChatroomManager", msg)
        return
    }
    // seatInfo is read again when the request runs, so a seat lost in between sends seatId -1.
    ChatroomManager.simpleNetworkRequest<Boolean>(
        uniqueKey = "muteMicrophone($mute)",
        networkAction = { roomId, busId ->
            val seatId = ChatroomManager.seatInfo?.seatId ?: -1
            if (mute) {
                muteMicSelf(MuteMicSelfReq(roomId, busId, seatId))
            } else {
                removeMuteMicSelf(RemoveMuteMicSelfReq(roomId, busId, seatId))
            }
        },
        callback = MuteMicCallback(mute),
    )
}
