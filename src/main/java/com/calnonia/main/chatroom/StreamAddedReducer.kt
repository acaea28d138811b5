/*
 * Adds a stream entry for a user to the chatroom state, marked as not speaking, unless that user
 * already has an entry.
 */
package com.calnonia.main.chatroom

class StreamAddedReducer(private val uid: String, private val streamId: String) :
    Function1<ChatroomState, ChatroomState> {


    override operator fun invoke(state: ChatroomState): ChatroomState {

        if (state is ChatroomStateImpl) {
            val list = state.streams
            val old = list.find(fun(it: StreamInfo): Boolean {
                return it.uid == this@StreamAddedReducer.uid
            })
            // If the uid is already present with a different stream id, the old entry stays and
            // its stream id is not updated.
            if (old == null) {
                val newStreams = list + StreamInfo(this@StreamAddedReducer.uid, this@StreamAddedReducer.streamId, false)

                return state.copy(
                     streams = newStreams
                )
            } else {
                return state
            }
        } else {
            return state
        }

    }


}
