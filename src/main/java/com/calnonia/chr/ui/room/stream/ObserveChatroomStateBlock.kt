package com.calnonia.chr.ui.room.stream

import com.calnonia.main.chatroom.ChatroomManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ObserveChatroomStateBlock(
    private val setup: ChatroomStreamSetup
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. Collection runs in the caller's coroutine and suspends it
     * while collecting.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // The mapped chatroom state is produced on the IO dispatcher
        flow { ChatroomManager.stateFlow.collect(SelfOnSeatCollector(this)) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            // While the user holds a seat, swiping to another room is off.
            .collect { seated -> setup.viewBinding.viewPager.isUserInputEnabled = seated != true }
    }
}
