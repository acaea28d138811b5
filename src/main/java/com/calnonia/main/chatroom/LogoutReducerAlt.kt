package com.calnonia.main.chatroom

/**
 * Ignores the incoming action and always yields the shared LogoutAction.INSTANCE.
 */
internal fun logoutReducerAlt(): (ChatroomAction) -> ChatroomAction = {
    LogoutAction.INSTANCE
}
