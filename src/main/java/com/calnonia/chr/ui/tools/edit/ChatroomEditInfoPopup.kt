/*
 * Shows a bottom sheet for editing a room's info, sized to 65% of the screen height. In onCreate
 * it binds the layout and hands the binding, the room id and the refresh callback to
 * ChatroomEditInfoController.
 */
package com.calnonia.chr.ui.tools.edit

import android.content.Context
import app.binding.ChatroomEditInfoPopupBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils

class ChatroomEditInfoPopup(context: Context) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, roomId: String) = ChatroomEditInfoLauncher.show(context, roomId)
    }

    var roomId: String? = null
    var onRefresh: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_edit_info
    }

    override fun getPopupHeight(): Int {
        return (UiUtils.screenHeight * 0.65).toInt()
    }

    override fun onCreate() {
        val binding = ChatroomEditInfoPopupBinding.bind(popupImplView)
        // The roomId field must be set before the popup is shown; otherwise no controller is built
        // and the layout stays inert.
        val id = roomId ?: return
        if (binding == null) return

        ChatroomEditInfoController(
            this,
            id,
            binding,
            onRefresh
        )
    }
}
