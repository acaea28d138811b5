/*
 * Centered password popup that is 84% of the screen wide. In onCreate it hands its binding and
 * both callbacks to ChatroomPwdInputView, which handles the input.
 */
package com.calnonia.chr.ui.pwd

import android.content.Context
import app.binding.ChatroomPwdInputBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.CenterPopupView
import com.vallelia.common.util.UiUtils

class ChatroomPwdInputPopup(context: Context) : CenterPopupView(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var onConfirm: ((String) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_chatroom_pwd_input

    /**
     * For example, a 1080 px screen gives 1080 × 0.84 = 907.2, truncated to 907.
     */
    override fun getPopupWidth(): Int = (UiUtils.screenWidth * 0.84).toInt()

    override fun onCreate() {
        val viewBinding = ChatroomPwdInputBinding.bind(popupImplView) ?: return
        // The callbacks are read here, so values assigned to onConfirm or onCancel after onCreate
        // never reach the view.
        ChatroomPwdInputView(this, viewBinding, onConfirm, onCancel)
    }
}
