/*
 * Sends a request through the given chatroom API to grant the target user manager permission in a
 * room.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.AddManagerPermissionReq

internal suspend fun addManagerPermissionCall(
    chatroomApi: ChatroomApi,
    roomId: String,
    operatorUid: Int,
    targetUid: Int
) = chatroomApi.addManagerPermission(AddManagerPermissionReq(operatorUid, roomId, targetUid))
