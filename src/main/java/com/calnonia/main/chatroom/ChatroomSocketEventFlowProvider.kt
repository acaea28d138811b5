/*
 * Builds a new shared flow with no replay and one buffer slot; when full, the oldest event is
 * dropped, so emitting never suspends.
 */
package com.calnonia.main.chatroom

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal object ChatroomSocketEventFlowProvider : () -> MutableSharedFlow<ChatroomCommandEvent> {
    override fun invoke(): MutableSharedFlow<ChatroomCommandEvent> {
        return MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
}
