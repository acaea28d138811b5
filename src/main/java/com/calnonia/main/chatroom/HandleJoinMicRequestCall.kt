/*
 * Sends the decision on a join-mic request, identified by its record id, as a
 * HandleJoinMicRequestReq built with named fields.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.HandleJoinMicRequestReq
import com.vallelia.common.network.BaseResponse

internal suspend fun handleJoinMicRequestCall(
    api: ChatroomApi,
    roomId: String,
    uid: Int,
    recordId: Int,
    agree: Boolean
): BaseResponse<Boolean> {
    return api.handleJoinMicRequest(
        HandleJoinMicRequestReq(uid = uid, recordId = recordId, roomId = roomId, agree = agree)
    )
}
