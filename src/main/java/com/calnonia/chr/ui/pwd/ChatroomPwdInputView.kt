/*
 * Runs the content of the password popup. It keeps the typed code in pwd and enables the sure
 * button once the code has at least four characters. Sure passes the code to onConfirm, and cancel
 * calls onCancel. In both cases the popup is dismissed after the callback.
 */
package com.calnonia.chr.ui.pwd

import app.binding.ChatroomPwdInputBinding
import com.calnonia.main.R
import com.vallelia.common.base.delayRunInPopup
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.setDefaultDebounceClick

class ChatroomPwdInputView(
    private val popup: ChatroomPwdInputPopup,
    private val viewBinding: ChatroomPwdInputBinding,
    private val onConfirm: ((String) -> Unit)?,
    private val onCancel: (() -> Unit)?,
) {
    private var pwd: String = ""

    init {
        // The first input is focused 100 ms after setup.
        delayRunInPopup(popup, 100) {
            viewBinding.multiCodeView.focusFirstInput()
        }
        viewBinding.multiCodeView.setInputChangeLis { input ->
            pwd = input
            updateSureButton()
        }
        // This first call disables the button, because pwd starts empty.
        updateSureButton()

        viewBinding.cancelView.setDefaultDebounceClick {
            // A null callback is skipped, but popup.dismiss() still runs, and always after the callback.
            onCancel?.invoke()
            popup.dismiss()
        }

        viewBinding.sureView.setDefaultDebounceClick {
            // A null onConfirm is skipped, but the popup is still dismissed.
            onConfirm?.invoke(pwd)
            popup.dismiss()
        }
    }

    private fun updateSureButton() {
        val pwdLength = pwd.length
        // The check is at least 4, not exactly 4. For example, "123" stays disabled while "1234"
        // or "12345" enables the button.
        val canBeClick = pwdLength >= 4
        viewBinding.sureView.isEnabled = canBeClick
        viewBinding.sureView.setTextColor(getColorRes(if (canBeClick) R.color.white else com.vallelia.common.R.color.color_999999))
        viewBinding.sureView.background = if (canBeClick) {
            getDrawableRes(R.drawable.shape_chatroom_edit_btn_enable)
        } else {
            getDrawableRes(R.drawable.shape_chatroom_edit_btn_disable)
        }
    }
}
