package com.calnonia.chr.ui.home.main

import com.calnonia.chr.ui.home.bean.ChatroomListItem
import kotlinx.coroutines.flow.FlowCollector

/** Wraps each refreshed chatroom into a list entry and passes it downstream. */
class RefreshListCollector(val flowCollector: FlowCollector<ChatroomListEntry>) :
    FlowCollector<ChatroomListItem> {
    /**
     * Emits one entry per item in arrival order and suspends until downstream accepts it.
     */
    override suspend fun emit(value: ChatroomListItem) {
        flowCollector.emit(ChatroomListEntry(value))
    }

}
