/*
 * On click, asks the login activity to show the options page; the clicked view is not used.
 */
package com.calnonia.login.ui.fgm.phone

import android.view.View
import com.calnonia.login.ui.Options
import com.calnonia.login.ui.Options.INSTANCE as Options

class OptionsClickListener(private val owner: LoginPhoneView) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.aty.showPage(Options)
    }
}
