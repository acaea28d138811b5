/*
 * Sends the push-stream request for the room held in state, with the given uid and seatId, through
 * ChatroomService and returns the raw BaseResponse.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.RequestPushStreamReq
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient

/**
 * ChatroomManager 推流网络请求子模块
 */
internal suspend fun requestPushStream(
    state: ChatroomState,
    currentUid: Int,
    seatId: Int
): BaseResponse<Boolean> = NetworkClient.apiCall(ChatroomService::class.java) {
    // The cast inside requires state to be a ChatroomStateImpl.
    requestPushStream(
        RequestPushStreamReq(
            (state as ChatroomStateImpl).roomId,
            currentUid,
            seatId
        )
    )
}
