/*
 * Moves focus across the four code fields of the bind-phone screen as digits are typed, and after
 * every change calls BinPhoneNumberFragment.checkRequest to re-evaluate the fragment. Kinds 0 to 2
 * belong to fields one to three and step forward once their field holds text. Any other kind
 * belongs to field four and steps back to field three when that field is emptied.
 */
package com.calnonia.mine.fragment

import android.text.Editable
import android.text.TextWatcher
import app.binding.FgmBindPhoneNumberBinding

class CodeInputWatcher(val binding: FgmBindPhoneNumberBinding, val fragment: BinPhoneNumberFragment, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                // Focus moves only while the edited field itself holds focus, and a null s throws
                // at the !!.
                if (s!!.isNotEmpty() && binding.idOneNumberEt.hasFocus()) binding.idTwoNumberEt.requestFocus()
                BinPhoneNumberFragment.checkRequest(fragment)
            }
            1 -> {
                if (s!!.isNotEmpty() && binding.idTwoNumberEt.hasFocus()) binding.idThreeNumberEt.requestFocus()
                BinPhoneNumberFragment.checkRequest(fragment)
            }
            2 -> {
                if (s!!.isNotEmpty() && binding.idThreeNumberEt.hasFocus()) binding.idFourNumberEt.requestFocus()
                BinPhoneNumberFragment.checkRequest(fragment)
            }
            else -> {
                if (s!!.isEmpty() && binding.idFourNumberEt.hasFocus()) binding.idThreeNumberEt.requestFocus()
                BinPhoneNumberFragment.checkRequest(fragment)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
