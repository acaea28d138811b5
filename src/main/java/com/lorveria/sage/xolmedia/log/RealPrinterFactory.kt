/*
 * Supplies a new AtomicReference for the log printer that starts as null.
 */
package com.lorveria.sage.xolmedia.log

import java.util.concurrent.atomic.AtomicReference

internal object RealPrinterFactory: () -> AtomicReference<LogPrinter?> {
    override fun invoke(): AtomicReference<LogPrinter?> {
        return AtomicReference(null)
    }

}
