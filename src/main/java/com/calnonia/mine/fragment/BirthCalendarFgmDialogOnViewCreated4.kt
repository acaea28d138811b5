/*
 * View handler that only dismisses the given BirthCalendarFgmDialog, allowing state loss, and
 * reports no date.
 */
package com.calnonia.mine.fragment

import android.view.View

class BirthCalendarFgmDialogOnViewCreated4(private val BirthCalendarFgmd: BirthCalendarFgmDialog) : Function1<View,Unit>{
    override fun invoke(v: View) {
        BirthCalendarFgmd.dismissAllowingStateLoss()
    }
}
