package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.u_2

/**
 * The local microphone is muted only after the server request succeeds. On error, local audio is
 * left as it was.
 */
internal class MuteMicCallback(private val enabled: Boolean) : ChatroomCallback<Boolean> {
    override fun onResult(data: Boolean) {
        val cmd = "muteMicrophoneNoReport($enabled)"
        val rtcRoom = ChatroomManager.getRtcRoom()
        // The room may have been left while the request was in flight.
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            rtcRoom.muteMicrophone(enabled)
        } else {
            u_2.m("ChatroomManager", "无法执行: $cmd, 当前不在房间")
        }
        u_2.k("ChatroomManager", "关闭麦克风，网络请求成功: $enabled")
    }

    override fun onError(message: String) {
        u_2.k("ChatroomManager", "闭麦网络请求失败: $enabled")
    }

}
