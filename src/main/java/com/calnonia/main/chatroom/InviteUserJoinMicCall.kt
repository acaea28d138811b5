package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.InviteUserJoinMicReq
import com.vallelia.common.network.BaseResponse

internal suspend fun inviteUserJoinMicCall(
    api: ChatroomApi,
    roomId: String,
    fromUid: Int,
    targetUid: Int
): BaseResponse<Boolean> {
    // fromUid is sent as uid and targetUid as invitee_uid.
    return api.inviteUserJoinMic(
        InviteUserJoinMicReq(roomId = roomId, uid = fromUid, targetUid = targetUid)
    )
}
