/*
 * Shows a chatroom's admin list in a bottom sheet, where callers must set roomId before the popup
 * is created, since onCreate passes it with the bound layout to ChatroomAdminListBinder.
 */
package com.calnonia.chr.ui.tools.admin

import android.content.Context
import app.binding.AdminListPopupBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils

class ChatroomAdminListPopup(context: Context) : BottomPopupView(context) {

    var roomId: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_admin_list
    }

    override fun getPopupHeight(): Int {
        // Truncates toward zero, so a 2001-pixel screen gives 1300.
        return (UiUtils.screenHeight * 0.65).toInt()
    }

    // Binds the admin list once the popup content is created; needs a room id
    override fun onCreate() {
        val binding = AdminListPopupBinding.bind(popupImplView)?: return
        val roomId = roomId ?: return
        ChatroomAdminListBinder(this, binding, roomId)
    }
}
