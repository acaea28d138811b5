/*
 * Asks the chatroom API to cancel the push stream on a seat, filling in the operator from the
 * currently logged-in UID.
 */
package com.calnonia.main.chatroom

import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.model.RequestCancelPushStreamReq

internal suspend fun cancelPushStreamCall(
    chatroomApi: ChatroomApi,
    roomId: String,
    seatId: Int
) = chatroomApi.requestCancelPushStream(
    RequestCancelPushStreamReq(roomId, LoginSessionStore.getLoginUid(), seatId)
)
