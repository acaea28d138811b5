/*
 * Requests a room's online users by sending its room id in a RoomOnlineUsersReq and returns the
 * API's wrapped response.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.RoomOnlineUsersReq
import com.calnonia.main.chatroom.model.RoomOnlineUsersResp
import com.vallelia.common.network.BaseResponse

    internal suspend fun getAllRoomOnlineUsersCall(api: ChatroomApi, roomId: String, index: Int): BaseResponse<RoomOnlineUsersResp> {
        return api.roomOnlineUsers(RoomOnlineUsersReq(roomId))
    }
