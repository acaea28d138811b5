package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.InviteUserJoinMicReq
import com.vallelia.common.network.BaseResponse

internal suspend fun inviteUserJoinMicCall(
    api: ChatroomApi,
    roomId: String,
    fromUid: Int,
    targetUid: Int
): BaseResponse<Boolean> {
    // fromUid maps to inviterUid and targetUid to inviteeId in the request.
    return api.inviteUserJoinMic(
        InviteUserJoinMicReq(roomId = roomId, inviterUid = fromUid, inviteeId = targetUid)
    )
}
