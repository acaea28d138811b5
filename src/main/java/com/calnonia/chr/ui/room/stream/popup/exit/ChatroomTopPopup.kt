/*
 * Shows a popup as wide as the screen with three actions, report, minimize and exit. The caller
 * supplies each action's handler through a lambda property. Each property defaults to a no-op, so
 * a handler has to be assigned before the popup is shown for its tap to do anything.
 */
package com.calnonia.chr.ui.room.stream.popup.exit

import android.content.Context
import com.calnonia.main.R
import com.lxj.xpopup.core.PositionPopupView
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import app.binding.ChatroomTopPopup2

class ChatroomTopPopup(
    context: Context
) : PositionPopupView(context) {

    companion object {
        const val DEFAULT_ID = 0
    }

    var onReport: () -> Unit = {}
    var onMiniSize: () -> Unit = {}
    var onExit: () -> Unit = {}

    /**
     * Lazy, so the binding is first built inside onCreate rather than at construction.
     */
    private val viewBinding by lazy { ChatroomTopPopup2.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_chatroom_top

    /**
     * Reads UiUtils.screenWidth on every call, so the popup always spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return UiUtils.screenWidth
    }

    override fun onCreate() {
        // Each button runs its callback first and then calls dismiss(). A tap on the root calls dismiss()
        // alone.
        viewBinding.reportView.setDefaultDebounceClick {
            onReport()
            dismiss()
        }
        viewBinding.minView.setDefaultDebounceClick {
            onMiniSize()
            dismiss()
        }
        viewBinding.exitView.setDefaultDebounceClick {
            onExit()
            dismiss()
        }

        viewBinding.root.setDefaultDebounceClick {
            dismiss()
        }
    }

}
