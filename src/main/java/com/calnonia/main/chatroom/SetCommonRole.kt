package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.ChatroomRole

/** Gives a logged-in room state the common role; other states stay unchanged. */
internal object SetCommonRole : (ChatroomState) -> ChatroomState {
    /**
     * Only RoomLoggedIn carries a role; copy keeps its other fields.
     */
    override fun invoke(state: ChatroomState): ChatroomState = when (state) {
        is RoomLoggedIn -> state.copy(role = ChatroomRole.Common)
        else -> state
    }
}
