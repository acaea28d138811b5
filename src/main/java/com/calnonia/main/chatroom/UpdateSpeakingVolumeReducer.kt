/*
 * Sets the speaking flag of the given user's stream entries from a volume reading, keeping the uid
 * and stream id.
 */
package com.calnonia.main.chatroom

class UpdateSpeakingVolumeReducer(private val uid: String, private val volume: Float) :
    Function1<ChatroomState, ChatroomState> {


    override operator fun invoke(state: ChatroomState): ChatroomState {

        if (state is ChatroomStateImpl) {
            // The state is copied even when no uid matches. A volume of exactly 10 gives false,
            // while 10.5 gives true.
            return state.copy(streams = state.streams.map {
                if (it.uid == uid) {
                    // a stream counts as speaking once its volume exceeds 10
                    StreamInfo(
                        it.uid,
                        streamId = it.streamId,
                        isSpeaking = volume > 10f,
                    )
                } else {
                    it
                }
            },)
        } else {
            return state
        }
    }
}
