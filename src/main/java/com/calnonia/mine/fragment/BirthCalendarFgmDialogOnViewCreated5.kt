/*
 * View handler that dismisses the dialog, then reads the picker's date and passes it to the
 * dialog's callback, if one is set, as a zero-padded year-month-day string.
 */
package com.calnonia.mine.fragment

import android.view.View
import app.binding.BirthCalendarDialogBinding

class BirthCalendarFgmDialogOnViewCreated5(private val BirthCalendarFgmd: BirthCalendarFgmDialog,
                                              private val binding2: BirthCalendarDialogBinding) : Function1<View,Unit>{
        override fun invoke(v: View) {
            BirthCalendarFgmd.dismissAllowingStateLoss()
            val y =binding2.datePicker.year
            val mon1 =binding2.datePicker.month + 1//返回月份是0-11
            // Pads single digits: month 3 becomes "03", while 12 stays 12.
            val mon2 =if(mon1>9) mon1 else "0"+mon1
            val d1 =binding2.datePicker.dayOfMonth
            val d2 =if(d1>9) d1 else "0"+d1
            BirthCalendarFgmd.callback?.invoke("$y-$mon2-$d2")
        }

}
