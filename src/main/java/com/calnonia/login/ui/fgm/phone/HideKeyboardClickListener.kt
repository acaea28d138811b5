/*
 * Click handler that only hides the soft keyboard from the tapped view.
 */
package com.calnonia.login.ui.fgm.phone

import android.view.View
import com.vallelia.common.base.hideKeyboard

object HideKeyboardClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        view.hideKeyboard()
    }
}
