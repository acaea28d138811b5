package com.calnonia.main.chatroom

/**
 * Ignores the incoming action and always yields the shared LogoutAction.instance.
 */
internal fun logoutReducerAlt(): (ChatroomAction) -> ChatroomAction = {
    LogoutAction.instance
}
