package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.main.chatroom.model.MuteMicSelfReq
import com.calnonia.main.chatroom.model.RemoveMuteMicSelfReq

/**
 * Each early exit below only logs and never reaches MuteMicCallback.
 */
internal suspend fun muteMicrophoneTask(mute: Boolean) {
    val userState = ChatroomManager.currentState()
    if (userState !is RoomLoggedIn) {
        u_2.k("ChatroomManager", "闭麦错误状态：$userState")
        return
    }
    val seatInfo = ChatroomManager.seatInfo
    if (seatInfo == null) {
        val msg = "无法执行麦克风操作，当前不在麦位上"
        u_2.m("ChatroomManager", msg)
        return
    }
    if (seatInfo.muteForce) {
        val msg = "无法执行麦克风操作，当前被房主强制关闭麦克风."
        u_2.m("ChatroomManager", msg)
        return
    }
    // seatId is read again when the action runs, not taken from seatInfo above; -1 is sent if no
    // seat is held by then.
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
