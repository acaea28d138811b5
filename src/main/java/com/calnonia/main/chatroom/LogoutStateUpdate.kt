package com.calnonia.main.chatroom

/**
 * Ignores the current state and resets to LogoutAction.instance, the only state from which
 * LoginRoomJob allows a new entry.
 */
internal object LogoutStateUpdate : (ChatroomState) -> ChatroomState {
    override fun invoke(state: ChatroomState): ChatroomState = LogoutAction.instance
}
