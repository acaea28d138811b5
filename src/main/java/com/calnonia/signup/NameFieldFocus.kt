/*
 * Opens the soft keyboard on the name input field when invoked.
 */
package com.calnonia.signup

import com.vallelia.common.base.showKeyboard

private class NameFieldFocus(private val view: SignUpView) : () -> Unit {
    override fun invoke() {
        view.binding.nameEt.showKeyboard()
    }
}
