package com.calnonia.signup

import android.view.View
import com.calnonia.login.user.Male.INSTANCE as Male

/**
 * Click handler that sets the view's selected gender value to Male.
 */
private class MaleClick(private val view: SignUpView) : (View) -> Unit {
    override fun invoke(v: View) {
        view.gender.value = Male
    }
}
