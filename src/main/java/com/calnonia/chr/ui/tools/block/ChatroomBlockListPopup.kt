/*
 * Bottom popup that shows a chatroom's block list at 65% of screen height. onCreate binds the
 * inflated layout and passes the binding, the popup itself and roomId to ChatroomBlockBinder.
 */
package com.calnonia.chr.ui.tools.block

import android.content.Context
import app.binding.PopupChatroomBlockListBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils

/**
 * 聊天室黑名单列表
 */
class ChatroomBlockListPopup(context: Context) : BottomPopupView(context) {
    var roomId: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_block_list
    }

    override fun getPopupHeight(): Int {
        // For example, a 2000 px screen gives 1300 px, and toInt drops any fraction.
        return (UiUtils.screenHeight * 0.65).toInt()
    }

    override fun onCreate() {
        // If the binding or roomId is null, onCreate returns without creating the binder, so
        // roomId must be set before the popup is created.
        with(PopupChatroomBlockListBinding.bind(popupImplView) ?: return) {
            ChatroomBlockBinder(
                dialog = this@ChatroomBlockListPopup,
                viewBinding = this,
                roomId = roomId ?: return
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
