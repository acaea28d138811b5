/*
 * Sends each level method through one private print, which asks the lazily built holder for its
 * printer again on every message.
 */
package com.lorveria.sage.xolmedia.log

import android.util.Log

/**
 * The media layer's log: through the printer when one is set, else to logcat.
 */
object Logger {

    private val printer = lazy(RealPrinterFactory)

    fun d(tag: String, msg: String) = print(Log.DEBUG, tag, msg)

    fun info(tag: String, msg: String) = print(Log.INFO, tag, msg)

    fun w(tag: String, msg: String) = print(Log.WARN, tag, msg)

    /**
     * Same WARN level as w.
     */
    fun warn(tag: String, msg: String) = print(Log.WARN, tag, msg)

    fun e(tag: String, msg: String) = print(Log.ERROR, tag, msg)

    private fun print(priority: Int, tag: String, msg: String) {
        val realPrinter = printer.value.get()
        if (realPrinter != null) {
            realPrinter.print(priority, tag, msg)
        } else {
            // Log.println takes the priority directly, so each level keeps its logcat severity.
            Log.println(priority, tag, msg)
        }
    }
}
