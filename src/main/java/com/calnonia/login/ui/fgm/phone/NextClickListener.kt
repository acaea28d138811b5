/*
 * Sends the code request through the owner and ignores which view was clicked.
 */
package com.calnonia.login.ui.fgm.phone

import android.view.View

class NextClickListener(
    private val owner: LoginPhoneView,
    ) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.onClickNext()
    }
}
