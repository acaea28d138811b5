package com.calnonia.message

import app.binding.ActivityMessageBinding
import com.calnonia.main.R
import com.vallelia.common.util.UiUtils

class MicStateCallback(
    private val activity : MessageActivity,
    private val viewBinding : ActivityMessageBinding
) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        (state == 1)
            .apply {
                // Only state 1 hides the keyboard and the emoji list; other states leave both
                // unchanged.
                if (this) {
                    UiUtils.hideKeyboard(activity)
                    UiUtils.setVisibleOrGone(
                        viewBinding.idEmojiRecyleview,
                        this
                    )
                }
                // A null or any non-1 state counts as false, which shows the edit text and hides
                // the mic content.
                UiUtils.setVisibleOrGone(viewBinding.idEditText, this)
                UiUtils.setVisibleOrGone(viewBinding.idMicContent, !this)
                viewBinding.micIv.setImageResource(
                    if (this) R.mipmap.ic_kb else R.mipmap.ic_mic
                )
            }
    }
}
