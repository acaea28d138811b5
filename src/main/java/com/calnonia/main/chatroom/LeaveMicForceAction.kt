/*
 * Asks the API to force whoever holds seatId off the mic and returns its response untouched.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.LeaveMicForceReq
import com.vallelia.common.network.BaseResponse

/**
 * 强制下麦，seatId 为被强制下麦的麦位
 */
internal suspend fun leaveMicForceAction(
    seatId: Int,
    chatroomApi: ChatroomApi,
    token: String,
    uid: Int,
): BaseResponse<Boolean> {
    // Order: token, uid, target seat.
    val req = LeaveMicForceReq(
        token,
        uid,
        seatId,
    )
    return chatroomApi.leaveMicForce(req)
}
