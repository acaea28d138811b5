/*
 * Routes a click on another view to the submit button by calling performClick on it.
 */
package com.calnonia.signup

import android.view.View

private class SubmitButtonTrigger(private val view: SignUpView) : (View) -> Unit {
    override fun invoke(v: View) {
        view.binding.submitButton.performClick()
    }
}
