package com.calnonia.chr.ui.tools.block

import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockUser
import kotlinx.coroutines.flow.FlowCollector

// Casts every emitted value to ChatroomBlockUser and forwards it.
class ChatroomBlockUserCollector(
    private val upstream: FlowCollector<ChatroomBlockUser>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a ChatroomBlockUser throws ClassCastException here instead of being
        // skipped.
        upstream.emit( value as ChatroomBlockUser)
    }
}
