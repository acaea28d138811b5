/*
 * Cancel does what confirm does by clicking the confirm button in code.
 */
package com.calnonia.login.ui.aty.expire

import android.view.View

class LoginSessionExpireCancelClick(private val views: ExpireAtyViews) : Function1<View, Unit> {
    override fun invoke(it: View) {
        views.viewBinding.btnView.performClick()
    }
}
