package com.calnonia.main.chatroom

/**
 * Held as a val, so every caller shares one lambda returning LogoutAction.INSTANCE.
 */
internal val logoutReducerNested: (ChatroomAction) -> ChatroomAction = {
    LogoutAction.INSTANCE
}
