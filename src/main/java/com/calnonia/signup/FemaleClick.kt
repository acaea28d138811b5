/*
 * Click handler that sets the view's selected gender value to Female.
 */
package com.calnonia.signup

import android.view.View
import com.calnonia.login.user.Female.INSTANCE as Female

private class FemaleClick(private val view: SignUpView) : (View) -> Unit {
    override fun invoke(v: View) {
        view.gender.value = Female
    }
}
