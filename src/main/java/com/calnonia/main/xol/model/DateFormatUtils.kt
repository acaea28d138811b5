/*
 * Turns epoch milliseconds into "yyyy-MM-dd HH:mm:ss" text in the default time zone, using a
 * per-thread cached SimpleDateFormat held in a ThreadLocal.
 */
package com.calnonia.main.xol.model

import java.text.SimpleDateFormat
import java.util.Locale

private val dateFormatThreadLocal by lazy {
    ThreadLocal<SimpleDateFormat>()
}

private val dateTimeFormatThreadLocal by lazy {
    ThreadLocal<SimpleDateFormat>()
}

private val dateTimeMsFormatThreadLocal by lazy {
    ThreadLocal<SimpleDateFormat>()
}

fun formatDateTime(time: Long): String {
    var format = dateTimeFormatThreadLocal.get()
    // The first call on each thread builds the formatter and later calls reuse it, because a
    // SimpleDateFormat must not be shared across threads.
    if (format == null) {
        format = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.CHINA,
        )
        dateTimeFormatThreadLocal.set(format)
    }
    return format.format(time)
}
