/*
 * Fetches the join-mic request list for the caller, returning the API response as is.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.JoinMicRequestListReq
import com.calnonia.main.chatroom.model.JoinMicRequestListResp
import com.vallelia.common.network.BaseResponse

/**
 * 获取申请上麦列表
 */
internal suspend fun joinMicRequestListAction(
    chatroomApi: ChatroomApi,
    token: String,
    uid: Int,
): BaseResponse<JoinMicRequestListResp> {
    // Unlike the other request types here, uid comes before token.
    val req = JoinMicRequestListReq(
        uid,
        token,
    )
    return chatroomApi.joinMicRequestList(req)
}
