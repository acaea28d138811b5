/*
 * Click handler that hides the soft keyboard, but only when the clicked view's context is an
 * Activity.
 */
package com.calnonia.message

import android.app.Activity
import android.view.View
import com.vallelia.common.util.UiUtils

object HideKeyboardOnClick : (View) -> Unit {

    override fun invoke(clickView: View) {
        clickView.context.let {
            if (it is Activity) {
                UiUtils.hideKeyboard(it)
            }
        }
    }
}
