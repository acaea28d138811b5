/*
 * Asks the API to lock targetSeatId and returns its response untouched.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.LockMicReq
import com.vallelia.common.network.BaseResponse

/**
 * 锁麦，把某个位置锁起来上不了麦
 */
internal suspend fun lockMicAction(
    targetSeatId: Int,
    chatroomApi: ChatroomApi,
    token: String,
    uid: Int,
): BaseResponse<Boolean> {
    // Order: token, uid, target seat.
    val req = LockMicReq(
        token,
        uid,
        targetSeatId,
    )
    return chatroomApi.lockMic(req)
}
