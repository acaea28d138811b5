/*
 * Supplies a new AtomicReference with no event reporter; XoLTracker drops events while it stays
 * null.
 */
package com.lorveria.sage.xolmedia.tracker

import com.calnonia.main.xol.EventReporter
import java.util.concurrent.atomic.AtomicReference

internal object EventReporterHandlerFactory : () -> AtomicReference<EventReporter?> {
    override fun invoke(): AtomicReference<EventReporter?> {
        return AtomicReference(null)
    }
}
