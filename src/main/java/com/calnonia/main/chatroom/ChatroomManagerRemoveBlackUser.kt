/*
 * Asks the given service to remove targetUid from roomId's blacklist on behalf of uid, and returns
 * the response unchecked.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.RemoveBlackUserReq
import com.vallelia.common.network.BaseResponse

/**
 * 移除黑名单。
 */
internal suspend fun removeBlackUser(
    service: ChatroomService,
    roomId: String,
    uid: Int,
    targetUid: Int
): BaseResponse<Boolean> {
    return service.removeBlackUser(RemoveBlackUserReq(roomId, uid, targetUid))
}
