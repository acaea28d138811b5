/*
 * Click handler that delegates straight to the view's birthday click handling.
 */
package com.calnonia.signup

import android.view.View

private class BirthdayClick(private val view: SignUpView) : (View) -> Unit {
    override fun invoke(v: View) {
        view.onClickBirthday()
    }
}
