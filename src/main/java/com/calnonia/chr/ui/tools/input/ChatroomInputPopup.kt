/*
 * Bottom popup that inflates the chatroom input layout and, in onCreate, hands the bound views and
 * params to ChatroomInputView; params must be set before the popup is created.
 */
package com.calnonia.chr.ui.tools.input

import android.content.Context
import app.binding.PopupChatroomInputBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView

class ChatroomInputPopup : BottomPopupView {

    var params: ChatroomInputPopupParams? = null

    constructor(context: Context) : super(context)

    override fun getImplLayoutId() = R.layout.popup_chatroom_input

    override fun onCreate() {
        val viewBinding: PopupChatroomInputBinding? =
            PopupChatroomInputBinding.bind(popupImplView)
        // Without params the layout still shows, but nothing is filled in or wired up.
        val params = params ?: return
        viewBinding ?: return
        ChatroomInputView(this, params, viewBinding)

    }
}
