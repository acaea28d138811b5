/*
 * Asks the API to let the caller push a stream on one seat and returns its response untouched.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.RequestPushStreamReq
import com.vallelia.common.network.BaseResponse

/**
 * 申请上麦（请求推流），seatId 为申请的麦位
 */
internal suspend fun joinMicRequestAction(
    seatId: Int,
    chatroomApi: ChatroomApi,
    token: String,
    uid: Int,
): BaseResponse<Boolean> {
    // Positional order: token, uid, then seat.
    val req = RequestPushStreamReq(
        token,
        uid,
        seatId,
    )
    return chatroomApi.requestPushStream(req)
}
