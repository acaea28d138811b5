package com.calnonia.main.chatroom

import com.google.android.gms.internal.auth.d_2
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.main.chatroom.model.ChatroomRole
import com.calnonia.main.chatroom.model.EnterRoomResp

/**
 * 登录成功 Reducer
 */
internal fun roomLoggedInReducer(
    data: EnterRoomResp,
    roomId: String,
    roomInfo: ChatroomListItem?
): (ChatroomAction) -> ChatroomAction = {
    val streamId = data.streamId
    val role: ChatroomRole = d_2.p(data.role)
    RoomLoggedIn(
        roomId,
        roomInfo,
        streamId,
        emptyList(),
        role,
        emptyList(),
        false
    )
}
