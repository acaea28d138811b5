/*
 * Bottom sheet, a quarter of the screen high, for sharing a room. onCreate builds ShareOptionsView
 * only when the binding and roomId both exist, so roomId must be set before showing. The launcher
 * does this, and the companion's show passes its arguments to it.
 */
package com.calnonia.chr.ui.tools.share

import android.content.Context
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils
import app.binding.ShareOptionsBinding
import share.SharePlatform

class ChatroomShareOptionsPopup(context: Context) : BottomPopupView(context) {

    var roomId: String? = null
    var onClickOption: (SharePlatform) -> Unit = { }

    override fun getImplLayoutId() = R.layout.popup_chatroom_share_options
    override fun getPopupHeight() = (UiUtils.screenHeight * 0.25).toInt()

    override fun onCreate() {
        val binding = ShareOptionsBinding.bind(popupImplView) ?: return
        val roomId = roomId ?: return
        ShareOptionsView(this, binding, roomId)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun show(context: Context, roomId: String) = ChatroomShareOptionsLauncher.show(context, roomId)
    }
}
