/*
 * Cancel opens login through ActivityStack with the binding's context, then passes the violation
 * activity to SessionManager.finishAffinity.
 */
package com.calnonia.login.ui.aty.expire

import android.view.View
import com.calnonia.dec.ActivityStack
import session.SessionManager

class AccountViolationCancelClick(
    private val view: AccountViolationView
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val context = view.viewBinding.root.context
        ActivityStack.startLogin(context)
        SessionManager.finishAffinity(view.aty)
    }
}
