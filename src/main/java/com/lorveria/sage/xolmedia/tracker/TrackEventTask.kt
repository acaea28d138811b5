/*
 * Wraps one event report as a Runnable so it can run on an executor.
 */
package com.lorveria.sage.xolmedia.tracker

import com.calnonia.main.xol.EventReporter

/**
 * A simple wrapper class.
 */
internal class TrackEventTask(
    private val tracker: EventReporter,
    private val eid: String,
    private val body: Map<*, *>,
    original: Boolean
) : Runnable {

    /**
     * Runs on the executor's thread, not on the caller's.
     */
    override fun run() {
        tracker.reportEvent(eid, body)
    }
}
