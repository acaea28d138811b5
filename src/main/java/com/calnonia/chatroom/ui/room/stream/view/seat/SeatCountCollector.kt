package com.calnonia.chatroom.ui.room.stream.view.seat

import kotlinx.coroutines.flow.FlowCollector

/** Maps the seat list to 4 when it holds 12 seats, otherwise to 3. */
class SeatCountCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only exactly 12 seats yields 4; every other size, including 0, yields 3.
        upstream.emit(if ((value as List<Any>).size == 12) 4 else 3)
    }
}
