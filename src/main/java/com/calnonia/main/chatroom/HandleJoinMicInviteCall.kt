/*
 * Sends a user's answer to a mic invite, packing user, inviter, room, seat and agree flag into one
 * HandleJoinMicInviteReq.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.HandleJoinMicInviteReq
import com.vallelia.common.network.BaseResponse

    internal suspend fun handleJoinMicInviteCall(
        api: ChatroomApi,
        roomId: String,
        uid: Int,
        invitorUid: Int,
        seatId: Int,
        agree: Boolean,
    ): BaseResponse<Boolean> {
        return api.handleJoinMicInvite(
            HandleJoinMicInviteReq(uid, invitorUid, roomId, seatId, agree)
        )
    }
