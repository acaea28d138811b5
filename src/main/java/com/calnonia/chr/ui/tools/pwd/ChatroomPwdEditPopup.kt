/*
 * Bottom sheet, 65% of the screen high, that hosts the password controller. onCreate builds the
 * controller only when the binding and onConfirm both exist, so onConfirm must be set before the
 * popup is shown. On detach it reports input if it has four or more characters and otherwise an
 * empty string. Without a controller it reports nothing.
 */
package com.calnonia.chr.ui.tools.pwd

import android.content.Context
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils
import app.binding.PopupChatroomPwdEditBinding

class ChatroomPwdEditPopup(context: Context) : BottomPopupView(context) {

    var onConfirm: ((String) -> Unit)? = null
    var editor: ChatroomPwdEditController? = null

    override fun getImplLayoutId() = R.layout.popup_chatroom_pwd_edit
    override fun getPopupHeight() = (UiUtils.screenHeight * 0.65).toInt()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        editor?.run {
            if (input.length >= 4) onDismiss(input) else onDismiss("")
        }
    }

    override fun onCreate() {
        val binding = PopupChatroomPwdEditBinding.bind(getPopupImplView()) ?: return
        val onConfirm = onConfirm ?: return
        editor = ChatroomPwdEditController(this, binding, onConfirm)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
