/*
 * Supplies a new AtomicReference that starts empty, so readers see null until a heartbeat reporter
 * is set.
 */
package com.lorveria.sage.xolmedia.heartbeat

import com.calnonia.main.xol.HeartbeatReporter
import java.util.concurrent.atomic.AtomicReference

internal object HeartbeatHandlerFactory : () -> AtomicReference<HeartbeatReporter?> {
    override fun invoke(): AtomicReference<HeartbeatReporter?> {
        return AtomicReference(null)
    }
}
