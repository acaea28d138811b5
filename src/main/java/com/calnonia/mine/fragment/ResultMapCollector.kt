package com.calnonia.mine.fragment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

class ResultMapCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    // Awaits each upstream Deferred and passes its result on.
    override suspend fun emit(value: Any?) {
        // Each Deferred is awaited before the next, so output keeps upstream order; a failed one
        // rethrows here.
        downstream.emit(value = (value as Deferred<*>).await())
    }
}
