package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar

// The date picker's own parts under the shrunk names that its invalid-date task, copied into the
// app's TaskRunner (kind 7), uses. No caller of the app constructs that kind: the library runs its
// own task.

/**
 * DateFormatTextWatcher, which is package-private in the library: [a] is the field it watches,
 * [c] the format dates are read in, and a() what it does on a date it can't read.
 */
open class g_2(@JvmField val a: TextInputLayout, @JvmField val c: DateFormat) {
    /** onInvalidDate: nothing unless a subclass acts on it. */
    open fun a() {
    }
}

/** UtcDates, package-private in the library, under its shrunk name. */
object f0_2 {
    /** Today at midnight, in UTC. */
    @JvmStatic
    fun h(): Calendar = UtcDates.getTodayCalendar()
}
