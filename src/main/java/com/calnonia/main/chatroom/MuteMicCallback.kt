/*
 * Runs once a microphone mute request has been answered. On success it applies enabled to the
 * local RTC microphone if a room is still joined, whatever Boolean came back. On error it only
 * logs, and the microphone stays as it was.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils

internal class MuteMicCallback(private val enabled: Boolean) : ChatroomCallback<Boolean> {
    override fun onResult(data: Boolean) {
        val cmd = "muteMicrophoneNoReport($enabled)"
        val rtcRoom = ChatroomManager.getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            rtcRoom.muteMicrophone(enabled)
        } else {
            LogUtils.d("ChatroomManager", "无法执行: $cmd, 当前不在房间")
        }
        LogUtils.w("ChatroomManager", "关闭麦克风，网络请求成功: $enabled")
    }

    override fun onError(message: String) {
        LogUtils.w("ChatroomManager", "闭麦网络请求失败: $enabled")
    }

}
