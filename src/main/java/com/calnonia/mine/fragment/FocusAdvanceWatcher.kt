/*
 * Steps focus backward when a code field is cleared: kind 0 moves from field three to field two,
 * and any other kind moves from field two to field one, in both cases only while the cleared field
 * holds focus.
 */
package com.calnonia.mine.fragment

import android.text.Editable
import android.text.TextWatcher
import app.binding.FgmBindPhoneNumberBinding

class FocusAdvanceWatcher(val binding: FgmBindPhoneNumberBinding, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> if (s!!.isEmpty() && binding.idThreeNumberEt.hasFocus()) binding.idTwoNumberEt.requestFocus()
            else -> if (s!!.isEmpty() && binding.idTwoNumberEt.hasFocus()) binding.idOneNumberEt.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
