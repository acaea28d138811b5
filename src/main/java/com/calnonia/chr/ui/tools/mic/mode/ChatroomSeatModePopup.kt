/*
 * Bottom popup that inflates the seat-mode layout and hands its binding to ChatroomSeatModeView,
 * which holds all of the screen's behaviour.
 */
package com.calnonia.chr.ui.tools.mic.mode

import android.content.Context
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils
import app.binding.SeatModePopupBinding

class ChatroomSeatModePopup(context: Context) : BottomPopupView(context) {

    /**
     * Must be set before the popup is created, because onCreate builds no view while it is null.
     */
    var roomId: String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_chatroom_seat_mode
    }
    override fun getPopupHeight(): Int {
        // Fixed at 65% of the screen height, so a 2000 px screen gives 1300 px.
        return (UiUtils.screenHeight * 0.65).toInt()
    }
    override fun onCreate() {
        val viewBinding = SeatModePopupBinding.bind(popupImplView) ?: return
        ChatroomSeatModeView(this, viewBinding, roomId ?: return)
    }
}
