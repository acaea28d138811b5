/*
 * Ignores each emitted stream value and re-queries the owning view's room detail by its room id.
 */
package com.calnonia.chr.ui.room.stream.chatroom

import kotlinx.coroutines.flow.FlowCollector

class ChatroomDetailRefresher(
    private val owner: ChatroomView
) : FlowCollector<ChatroomStreamBase> {
    override suspend fun emit(value: ChatroomStreamBase) {
        owner.viewModel.queryDetail(owner.args.roomId)
    }
}
