/*
 * Drives the password form: it copies each change from multiCodeView into input and enables the
 * confirm button only when input has at least four characters. Both the back and confirm buttons
 * just dismiss the popup. The popup reads input when it detaches, so this controller never calls
 * onDismiss itself.
 */
package com.calnonia.chr.ui.tools.pwd

import com.calnonia.main.R
import com.vallelia.common.base.delayRunInPopup
import com.vallelia.common.base.dismissSafely
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.PopupChatroomPwdEditBinding

class ChatroomPwdEditController(
    val dialog: ChatroomPwdEditPopup,
    val binding: PopupChatroomPwdEditBinding,
    val onDismiss: (String) -> Unit
) {
    var input = ""

    init {
        dialog.delayRunInPopup(100) {
            binding.multiCodeView.w()
        }
        binding.multiCodeView.setInputChangeLis {
            input = it
            updateConfirmButton()
        }
        // Sets the disabled look at the start, since input is empty and the listener has not fired
        // yet.
        updateConfirmButton()
        binding.backImage.setDefaultDebounceClick {
            dialog.dismissSafely()
        }
        binding.btnView.setDefaultDebounceClick {
            dialog.dismissSafely()
        }
    }

    fun updateConfirmButton() {
        // For example, "123" keeps the button grey and disabled, while "1234" enables it.
        val enable = input.length >= 4
        binding.btnView.apply {
            isEnabled = enable
            setTextColor((if (enable) R.color.white else com.vallelia.common.R.color.color_999999).getColorRes())
            setBackground(if (enable) R.drawable.shape_chatroom_edit_btn_enable.getDrawableRes() else R.drawable.shape_chatroom_edit_btn_disable.getDrawableRes())
        }
    }

}
