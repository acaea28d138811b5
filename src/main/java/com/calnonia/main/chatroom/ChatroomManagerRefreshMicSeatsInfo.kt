/*
 * Fetches the seat list for the current room and writes it into the chatroom state. It then brings
 * the local microphone and stream in line with ChatroomManager.seatInfo. A shared Mutex stops
 * refreshes from overlapping, and errors are only logged.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import kotlinx.coroutines.sync.withLock

internal suspend fun refreshMicSeatsInfo() {
    val lock = ChatroomManager.refreshMicLock
    // A call made while another refresh holds the lock returns at once instead of waiting.
    if (lock.isLocked) {
        LogUtils.w("ChatroomManager", "跳过当前麦位刷新，当前正在刷新麦位")
        return
    }
    lock.withLock {
        val state = ChatroomManager.currentState()
        val roomId = (state as? ChatroomStateImpl)?.roomId
        // Any state that is not a ChatroomStateImpl counts as having left the room, and this
        // return still releases the lock.
        if (roomId == null) {
            LogUtils.d("ChatroomManager", "刷新麦位信息错误，用户已经登出房间：$state")
            return
        }
        val resp = querySeatsRequest(roomId)
        if (resp.dmError == 0) {
            LogUtils.w("ChatroomManager", "网络刷新麦位成功: $resp")
            // Null data clears the seats to an empty list.
            ChatroomManager.updateState { it.applySeats(resp.data?.seats ?: emptyList()) }

            val seatInfo = ChatroomManager.seatInfo
            if (seatInfo != null) {
                val rtcRoom = ChatroomManager.getRtcRoom()
                if (rtcRoom != null && rtcRoom.isInRoom()) {
                    val mute = rtcRoom.isMuteMicrophone()
                    // muteForce wins over muteSelf: the mic is muted and the stream is left alone.
                    if (seatInfo.muteForce) {
                        if (!mute) {
                            rtcRoom.muteMicrophone(true)
                            LogUtils.w("ChatroomManager", "强制同步麦克风状态，mute=true")
                        }
                    } else {
                        // For example, muteSelf=true with an unmuted mic calls
                        // muteMicrophone(true), and the stream is restarted only when
                        // isPushingStream is false.
                        if (seatInfo.muteSelf != mute) {
                            rtcRoom.muteMicrophone(seatInfo.muteSelf)
                            LogUtils.w("ChatroomManager", "强制同步麦克风状态，mute=${seatInfo.muteSelf}")
                        }
                        if (!ChatroomManager.isPushingStream.get()) {
                            ChatroomManager.pushStreamNoNetwork()
                            LogUtils.w("ChatroomManager", "强制同步推流状态")
                        }
                    }
                } else {
                    LogUtils.d("ChatroomManager", "无法执行: refreshMicSeatsInfo(), 当前不在房间")
                }
            }
        }

        // Failures are only logged, and the caller gets no result.
        if (resp.dmError == 404 || resp.dmError == 502 || resp.dmError == 500 || (resp.dmError != 0 && resp.dmError < 6000)) {
            LogUtils.d("ChatroomManager", "网络刷新麦位信息错误: $resp")
        } else if (resp.dmError == 4000 || resp.dmError == 4080 || resp.dmError == 4010 || resp.dmError == 5000) {
            LogUtils.d("ChatroomManager", "网络刷新麦位信息错误: $resp")
        }
    }
}
