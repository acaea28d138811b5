/*
 * Bottom popup for a room's user list, sized to part of the screen. On creation it hands its bound
 * layout and room id to ChatroomUsrListView.
 */
package com.calnonia.chr.ui.room.usrlist

import android.content.Context
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils
import app.binding.ChatroomUsrlistBinding

/**
 * 聊天室用户列表弹窗
 */
class ChatroomUsrListPopup(context: Context) :
    BottomPopupView(context) {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    var roomId: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_usrlist
    }

    override fun getPopupHeight(): Int {
        // For example, a 2000 px tall screen gives a 1300 px popup.
        return (UiUtils.screenHeight * 0.65).toInt()
    }

    override fun onCreate() {
        val viewBinding = ChatroomUsrlistBinding.bind(popupImplView) ?: return
        // roomId must be set before the popup is created, or no list view is built.
        val roomId = roomId ?: return
        ChatroomUsrListView(this, viewBinding, roomId)
    }
}
