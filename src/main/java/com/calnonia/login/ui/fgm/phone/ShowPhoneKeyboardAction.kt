/*
 * Focuses the phone number field and then raises the soft keyboard for it.
 */
package com.calnonia.login.ui.fgm.phone

import com.vallelia.common.base.showKeyboard

class ShowPhoneKeyboardAction(private val owner: LoginPhoneView): () -> Unit {
    override fun invoke() {
        owner.viewBinding.phoneEt.run {
            requestFocus()
            showKeyboard()
        }
    }
}
