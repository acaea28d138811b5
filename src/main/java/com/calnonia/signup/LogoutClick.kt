/*
 * Logout click: it clears the stored login session, clears the login activity stack through the
 * application context, and then finishes the current activity.
 */
package com.calnonia.signup

import android.view.View
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.vallelia.common.app.AppContext

private class LogoutClick(private val view: SignUpView) : (View) -> Unit {
    override fun invoke(v: View) {
        LoginSessionStore.logout()
        LoginAty.activityStack.clearStack(AppContext.application!!)
        view.activity.finish()
    }
}
