package com.calnonia.chr.ui.room.stream

import androidx.datastore.core.l_2
import app.packagemanager.asLegacyFlow
import app.packagemanager.flowOn
import com.calnonia.main.chatroom.ChatroomManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ObserveChatroomStateBlock(
    private val setup: ChatroomStreamSetup
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. Collection runs in the caller's coroutine and suspends it
     * while collecting.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // The mapped chatroom state is produced on the IO dispatcher
        l_2(ChatroomManager.stateStore.stateFlow, 5)
            .asLegacyFlow()
            .flowOn(Dispatchers.IO)
            .collect(androidx.compose.animation.l_2(setup, 6))
    }
}
