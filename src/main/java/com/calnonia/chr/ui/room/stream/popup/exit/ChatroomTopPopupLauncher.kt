/*
 * Builds a ChatroomTopPopup, sets the caller's three handlers on it, then shows it sliding in from
 * the top.
 */
package com.calnonia.chr.ui.room.stream.popup.exit

import android.content.Context
import com.lxj.xpopup.enums.PopupAnimation
import com.vallelia.common.base.showPopup

object ChatroomTopPopupLauncher {

    @JvmStatic
    fun showPopup(
        context: Context,
        onReport: () -> Unit = {},
        onMiniSize: () -> Unit = {},
        onExit: () -> Unit = {}
    ) {
        ChatroomTopPopup(context).apply {
            this.onReport = onReport
            this.onMiniSize = onMiniSize
            this.onExit = onExit
        }.showPopup { builder ->
            builder.popupInfo.popupAnimation = PopupAnimation.TranslateFromTop
        }
    }
}
