/*
 * Asks the API to kick targetUid from the room, returning its response untouched.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.LeaveRoomForceReq
import com.vallelia.common.network.BaseResponse

/**
 * 强制下线，把 targetUid 对应的用户踢出房间
 */
internal suspend fun leaveRoomForceAction(
    targetUid: Int,
    chatroomApi: ChatroomApi,
    token: String,
    uid: Int,
): BaseResponse<Boolean> {
    // The caller's uid goes before targetUid, and a swap would still compile.
    val req = LeaveRoomForceReq(
        token,
        uid,
        targetUid,
    )
    return chatroomApi.leaveRoomForce(req)
}
