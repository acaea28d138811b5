/*
 * Marks a ChatroomStateImpl as an Xol login room; other state types pass through unchanged.
 */
package com.calnonia.main.chatroom

object XolLoginStateReducer : Function1<ChatroomState, ChatroomState> {


    override operator fun invoke(state: ChatroomState): ChatroomState {
        return if (state is ChatroomStateImpl) {
            state.copy(isXolLoginRoom = true,)
        } else {
            state
        }
    }
}
