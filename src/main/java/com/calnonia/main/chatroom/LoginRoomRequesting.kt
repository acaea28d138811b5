package com.calnonia.main.chatroom

import com.calnonia.chr.ui.home.bean.ChatroomListItem

/**
 * LoginRoom 请求中 Reducer
 */
internal fun loginRoomRequesting(
    roomId: String,
    roomInfo: ChatroomListItem?
): (ChatroomAction) -> ChatroomAction = {
    RequestingRoomLogin(roomId, roomInfo)
}
