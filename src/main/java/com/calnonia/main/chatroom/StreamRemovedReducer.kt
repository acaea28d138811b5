/*
 * Drops every stream entry whose uid matches and returns a copied state. It returns the same state
 * object when nothing matched or the state is not ChatroomStateImpl.
 */
package com.calnonia.main.chatroom

class StreamRemovedReducer(private val uid: String) : Function1<ChatroomState, ChatroomState> {


    override operator fun invoke(state: ChatroomState): ChatroomState {

        if (state is ChatroomStateImpl) {

            val list = state.streams

            val newList = list.filter { it.uid != uid }

            if (newList != list) {
                return state.copy(
                    streams = newList,
                )
            } else {
                return state
            }

        } else {
            return state
        }
    }
}
