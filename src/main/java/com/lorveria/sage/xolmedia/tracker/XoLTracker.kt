/*
 * Hands events to the set reporter on a background executor.
 */
package com.lorveria.sage.xolmedia.tracker

import com.lorveria.sage.xolmedia.ExecutorHolder
import com.calnonia.main.xol.EventReporter

object XoLTracker {

    val handler = lazy(EventReporterHandlerFactory)

    fun trace(eid: String, body: Map<*, *>) {
        // Events sent before a reporter is set are dropped, not queued.
        val tracker = handler.value.get() ?: return
        val executor = ExecutorHolder.executor.value
        executor.execute(TrackEventTask(tracker, eid, body, true))
    }
}
