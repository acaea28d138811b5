/*
 * Shows a full-screen guide popup that closes when its layout root is tapped, ignoring repeat taps
 * within 500 ms.
 */
package com.calnonia.chr.ui.room.stream.popup.guide

import android.content.Context
import app.binding.ChatroomFirstGuideBinding
import com.calnonia.main.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.vallelia.common.base.setDebounceClick

class ChatroomFirstGuidePopup(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_chatroom_first_guide

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onCreate() {
        // Both calls are null-safe, so if bind yields null no click handler is set and a tap does
        // not close the popup.
        ChatroomFirstGuideBinding.bind(popupImplView)?.rootView?.setDebounceClick(500L) { dismiss() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
