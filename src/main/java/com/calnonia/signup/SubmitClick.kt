/*
 * Click handler that delegates to the view's done handling.
 */
package com.calnonia.signup

import android.view.View

private class SubmitClick(private val view: SignUpView) : (View) -> Unit {
    override fun invoke(v: View) {
        view.onClickDone()
    }
}
