/*
 * Reacts to edits in a text field, with mode choosing both the type that target is cast to and the
 * reaction. onTextChanged handles modes 0 and 7, afterTextChanged handles the rest, and a target
 * of the wrong type fails with ClassCastException on the first edit.
 */
package com.google.android.material.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.FgmUserNickEditBinding
import com.calnonia.chr.ui.tools.input.ChatroomInputView as TextInputTool
import com.google.android.material.textfield.k0
import com.google.android.material.textfield.n
import com.google.android.material.textfield.p
import com.google.android.material.textfield.u
import com.google.android.material.textfield.v
import com.google.android.material.textfield.v1
import kotlinx.coroutines.channels.ProducerScope
import com.calnonia.fn.ui.activity.DiamondExchangeCoinActivity
import com.calnonia.fn.ui.activity.DiamondWithdrawActivity
import com.calnonia.login.ui.fgm.country.CountryFragment
import com.calnonia.login.ui.fgm.phone.PhoneFragment

class h_2(@JvmField val target: Any?, @JvmField val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            // Mode 0 shows SearchView's p only while the text is non-empty; a null s throws here
            // because of s!!.
            0 -> (target as SearchView).p.visibility = if (s!!.length > 0) View.VISIBLE else View.GONE
            // Mode 7 writes the length against 30, so 12 characters give "12/30"; if s is null,
            // the count argument is used instead.
            7 -> (target as FgmUserNickEditBinding).countView.text = "${s?.length ?: count}/30"
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {}
            1 -> {
                val textInputLayout = target as com.google.android.material.textfield.TextInputLayout
                textInputLayout.u(!textInputLayout.v1, false)
                if (textInputLayout.p) textInputLayout.n(s)
                if (textInputLayout.k0) textInputLayout.v(s)
            }
            2 -> {
                val binding = target as TextInputTool
                // A null s leaves the number empty, so maxLength 200 gives "/200", while 5
                // characters give "5/200".
                binding.viewBinding.contentLengthView.text = "${s?.length ?: ""}/${binding.params.maxLength}"
            }
            3 -> {
                val activity = target as DiamondExchangeCoinActivity
                // Any character, whitespace included, enables the button; only null or empty text
                // disables it.
                activity.getBinding().confirmBtn.isEnabled = !(s == null || s.isEmpty())
            }
            4 -> {
                val activity = target as DiamondWithdrawActivity
                activity.getViewBinding().confirmBtn.isEnabled = !(s == null || s.isEmpty())
            }
            5 -> {
                // Only a cleared field restores the full list from viewModel.countries, or an
                // empty list when its value is null; typing does not touch the adapter here.
                if (s == null || s.length <= 0) {
                    val fgm = target as CountryFragment
                    fgm.adapter
                        .items = fgm.viewModel.countries.value ?: emptyList()
                    fgm.adapter.notifyDataSetChanged()
                }
            }
            6 -> {
                val fgm = target as PhoneFragment
                // isBlank keeps the button disabled for whitespace-only text, unlike modes 3 and
                // 4.
                fgm.viewBinding.nextTv.isEnabled = !(s == null || s.isBlank())
            }
            7 -> {}
            else -> {
                // Unlisted modes treat target as a ProducerScope; trySend never suspends, so a
                // failed send only prints its exception, if there is one, and the text is dropped.
                if (s != null) {
                    val result = (target as ProducerScope<CharSequence>).channel.trySend(s)
                    if (result.isFailure) {
                        result.exceptionOrNull()?.printStackTrace()
                    }
                }
            }
        }
    }
}
