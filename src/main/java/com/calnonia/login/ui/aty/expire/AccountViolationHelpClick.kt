/*
 * Stateless click handler that opens help and feedback from the clicked view's context.
 */
package com.calnonia.login.ui.aty.expire

import android.view.View
import com.calnonia.main.utils.NavigationUtil

object AccountViolationHelpClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        NavigationUtil.startHelpAndFeedback(it.context)
    }

}
