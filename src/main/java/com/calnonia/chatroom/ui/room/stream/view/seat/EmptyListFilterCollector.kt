package com.calnonia.chatroom.ui.room.stream.view.seat

import kotlinx.coroutines.flow.FlowCollector

/** Emits a single Unit item when the list is empty, otherwise an empty list. */
class EmptyListFilterCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-list value fails the cast and throws.
        upstream.emit(if ((value as List<Any>).isEmpty()) listOf(Unit) else emptyList())
    }
}
