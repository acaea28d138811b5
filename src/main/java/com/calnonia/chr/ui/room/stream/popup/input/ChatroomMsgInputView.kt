package com.calnonia.chr.ui.room.stream.popup.input

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.ChatroomMsgInputPopupBinding
import com.calnonia.main.R
import com.calnonia.main.utils.EmojiRecycleViewSupport as EmojiPanelHelper
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.hideKeyboard
import com.tans.tuiutils.view.clicks as onScopeClick
import pe.HostActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatroomMsgInputView(
    private val dialog: ChatroomMsgInputPopup,
    private val viewBinding: ChatroomMsgInputPopupBinding,
    initialText: String?,
    emojiOpen: Boolean,
    onSend: ((String) -> Unit)?,
) : HostActivity {

    private var onSend: ((String) -> Unit)? = null

    init {
        this.onSend = onSend

        // set text first
        if (!initialText.isNullOrBlank()) {
            viewBinding.contentView.setText(initialText)
        } else {
            viewBinding.contentView.setHint(getStringRes(R.string.chatroom_bottom_hint_input))
        }

        // open the emoji panel right away if requested
        if (emojiOpen) {
            setEmojiVisible(true)
        } else {
            // only auto-request focus if emoji NOT open
            dialog.lifecycleScope.launch {
                // The focus request is delayed 500 ms on the dialog's lifecycle scope, so it is
                // dropped if the popup is destroyed first.
                delay(500)
                viewBinding.contentView.requestFocus()
            }
        }

        // setup emoji panel click
        val emojiHelper = EmojiPanelHelper(
            this,
            viewBinding.emojiRecyclerView
        )
        // Emoji are appended at the end of the text, not at the cursor.
        emojiHelper.clickListeners.add { emoji ->
            viewBinding.contentView.editableText.append(emoji.toString())
        }
        emojiHelper.populateEmojis()

        // emoji button click; if the keyboard is up, hide it first and wait before showing the panel
        viewBinding.emojiImage.onScopeClick(dialog.lifecycleScope) {
            // A keyboard covering the host window takes the delayed path. No keyboard shows the panel at
            // once.
            if (com.lxj.xpopup.util.KeyboardUtils.getDecorViewInvisibleHeight(dialog.hostWindow) != 0) {
                viewBinding.contentView.hideKeyboard()
                dialog.lifecycleScope.launch {
                    delay(250)
                    setEmojiVisible(true)
                }
            } else {
                setEmojiVisible(true)
            }
        }

        // click EditText -> hide emoji
        viewBinding.contentView.onScopeClick(dialog.lifecycleScope) {
            setEmojiVisible(false)
        }

        // send button
        viewBinding.sendImage.onScopeClick(dialog.lifecycleScope) {
            // The text is trimmed, so blank input reaches onSend as an empty string. The popup
            // dismisses either way.
            val text = viewBinding.contentView.text.toString().trim()
            this@ChatroomMsgInputView.onSend?.invoke(text)
            dialog.dismiss()
        }
    }

    private fun setEmojiVisible(visible: Boolean) {
        // The panel and bottomLine are always shown or hidden together.
        viewBinding.emojiRecyclerView.isVisible = visible
        viewBinding.bottomLine.isVisible = visible
    }

    override fun getLifecycleOwner(): LifecycleOwner = dialog
    override fun getContext(): Context = dialog.context
}
