/*
 * Confirm opens login through ActivityStack with the binding's context, then passes the expire
 * activity to SessionManager.finishAffinity.
 */
package com.calnonia.login.ui.aty.expire

import android.view.View
import com.calnonia.dec.ActivityStack
import session.SessionManager

class LoginSessionExpireConfirmClick(private val views: ExpireAtyViews) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val context = views.viewBinding.root.context
        ActivityStack.startLogin(context)
        SessionManager.finishAffinity(views.aty)
    }
}
