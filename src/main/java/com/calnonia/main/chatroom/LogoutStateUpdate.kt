package com.calnonia.main.chatroom

/**
 * Ignores the current state and resets to LogoutAction.INSTANCE, the only state from which
 * LoginRoomJob allows a new entry.
 */
internal object LogoutStateUpdate : (ChatroomState) -> ChatroomState {
    override fun invoke(state: ChatroomState): ChatroomState = LogoutAction.INSTANCE
}
