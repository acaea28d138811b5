/*
 * Queries the seat list for roomId as the logged-in user and returns the raw BaseResponse without
 * checking dmError.
 */
package com.calnonia.main.chatroom

import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.model.QuerySeatsReq
import com.calnonia.main.chatroom.model.QuerySeatsResp
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient

/**
 * ChatroomManager.refreshMicSeatsInfo 的网络请求子模块
 */
internal suspend fun querySeatsRequest(roomId: String): BaseResponse<QuerySeatsResp> {
    return NetworkClient.apiCall(ChatroomService::class.java) {
        // The uid is read inside the apiCall block, so it is the one in the session when the block
        // runs.
        val currentUid = LoginSessionStore.getLoginUid()
        querySeats(
            QuerySeatsReq(
                currentUid,
                roomId
            )
        )
    }
}
