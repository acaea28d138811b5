/*
 * Dispatches one observed value to three different targets, and kind decides how payload and
 * context are cast. Kind 0 writes the send-to line of the bind-phone screen and copies the send
 * counter from viewModelData to viewModelState. Kind 1 loads an image path into an ImageView and
 * makes it clickable. Any other kind shows or hides the select text of a relation list.
 */
package com.calnonia.mine.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.calnonia.home.api.PhoneInfo
import com.calnonia.main.R
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.util.SpannableTextBuilder
import com.vallelia.common.util.UiUtils
import app.binding.FgmBindPhoneNumberBinding
import app.binding.UserRelationAllBinding

class MultiCaseObserver(
    val payload: Any,
    val context: Any,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val binding = payload as FgmBindPhoneNumberBinding
                val fragment = context as BinPhoneNumberFragment
                val info = value as PhoneInfo

                SpannableTextBuilder(binding.idSendPhoneTv).run {
                    append("${fragment.getString(R.string.send_to_label)} ")
                    // With area 1 and phone 5550100 this reads +1 5550100.
                    append("+${info.countryBean?.area} ${info.phone}")
                    color = ContextCompat.getColor(binding.idSendPhoneTv.context, R.color.color_primary)
                    show()
                }
                // SEND_KEY defaults to 0 when viewModelData holds no Int under it.
                UiUtils.putValue("SEND_KEY", fragment.viewModelState, UiUtils.getValueFrom("SEND_KEY", fragment.viewModelData) as Int? ?: 0)
            }

            1 -> {
                val view = payload as ImageView
                val fragment = context as CoverFragment
                val res = value as String
                view.run {
                    loadImage(res)
                    // The click handler is built with the same path that was just loaded, and
                    // clicks are debounced over 500 ms.
                    setDebounceClick(500L, CoverFragment.coverClickHandler(
                        fragment, res))
                }
            }

            else -> {
                // false hides the select text with GONE, and true shows it.
                val binding = context as UserRelationAllBinding
                val visible = value as Boolean
                binding.selectText.visibility = if (!visible) View.GONE else View.VISIBLE
            }
        }
    }

}
