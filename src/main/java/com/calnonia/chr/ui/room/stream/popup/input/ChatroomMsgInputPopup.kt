/*
 * Shows a bottom popup for typing a chat message. onCreate binds the layout and passes it, with
 * initialText, emojiOpen and onSendListener, to ChatroomMsgInputView, which sets up the input,
 * emoji panel and send button. Dismissing hides the keyboard before closing.
 */
package com.calnonia.chr.ui.room.stream.popup.input

import android.content.Context
import app.binding.ChatroomMsgInputPopupBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.base.hideKeyboard

class ChatroomMsgInputPopup(context: Context) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the layout; dismiss uses it to hide the keyboard.
     */
    private var binding: ChatroomMsgInputPopupBinding? = null
    var onSendListener: ((String) -> Unit)? = null
    var initialText: String? = null
    var emojiOpen = false

    override fun getImplLayoutId(): Int = R.layout.popup_chatroom_msg_input

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onCreate() {
        val viewBinding = ChatroomMsgInputPopupBinding.bind(popupImplView)
        binding = viewBinding
        if (viewBinding == null) return
        // The fields are read once here, so later changes to them do not reach the view.
        ChatroomMsgInputView(
            dialog = this,
            viewBinding = viewBinding,
            initialText = initialText,
            emojiOpen = emojiOpen,
            onSend = onSendListener,
        )
    }

    override fun dismiss() {
        binding?.root?.hideKeyboard()
        super.dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
