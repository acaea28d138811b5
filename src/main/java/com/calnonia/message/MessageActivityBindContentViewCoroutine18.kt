package com.calnonia.message

import com.vallelia.common.util.UiUtils
import app.binding.ActivityMessageBinding

internal class MessageActivityBindContentViewCoroutine18(
    private val activity: MessageActivity,
    private val viewBinding: ActivityMessageBinding
) : Function1<Int?, Unit> {
    /**
     * Null or any value but 1 hides the emoji list; 1 hides the keyboard and shows the list, setting
     * input state to 2.
     */
    override fun invoke(it: Int?) {
        if (it != 1) {
            UiUtils.setVisibleOrGone(viewBinding.idEmojiRecyleview, true)
        } else {
            UiUtils.hideKeyboard(activity)
            UiUtils.setVisibleOrGone(viewBinding.idEmojiRecyleview, false)
            activity.viewModel.inputPanelState?.value = 2
        }
    }
}
