package com.calnonia.main.chatroom

/**
 * 登出 reducer
 */
internal fun logoutReducer(): (ChatroomAction) -> ChatroomAction = {
    LogoutAction.INSTANCE
}
