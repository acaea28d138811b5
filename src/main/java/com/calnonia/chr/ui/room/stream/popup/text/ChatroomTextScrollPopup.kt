package com.calnonia.chr.ui.room.stream.popup.text

import android.content.Context
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.util.UiUtils
import app.binding.PopupChatroomTextScrollBinding

class ChatroomTextScrollPopup(context: Context) : BottomPopupView(context) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Null until onCreate() binds the layout and cleared again on detach, so the popup holds no views
     * once it leaves the window.
     */
    var binding: PopupChatroomTextScrollBinding? = null
    var title: String? = null
    var content: String? = null

    /** The content, as the notice click sets it. */
    var text: String?
        get() = content
        set(value) {
            content = value
        }

    override fun getImplLayoutId() = R.layout.popup_chatroom_text_scroll

    /**
     * Height is 65% of the screen height; a 2000 px screen gives 1300 px.
     */
    override fun getPopupHeight() = (UiUtils.screenHeight * 0.65).toInt()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    override fun onCreate() {
        binding = PopupChatroomTextScrollBinding.bind(popupImplView)
        content?.let {
            binding?.textView?.text = it
        }
        title?.let {
            binding?.titleView?.text = it
        }
        // Taps within 500 ms of the last accepted one are ignored.
        binding?.backImage?.setDebounceClick(500L) {
            dismiss()
        }
    }
}
