/*
 * Builds a BlackUserReq from room, operator and target IDs and returns the API's blackUser result.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.BlackUserReq

internal suspend fun blackUserCall(
    chatroomApi: ChatroomApi,
    roomId: String,
    operatorUid: Int,
    targetUid: Int
) = chatroomApi.blackUser(BlackUserReq(roomId, operatorUid, targetUid))
