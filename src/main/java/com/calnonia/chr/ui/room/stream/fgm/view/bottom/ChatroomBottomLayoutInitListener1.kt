/*
 * On a view click, opens the message input popup with its flag set to false and hands the typed
 * text to ChatroomBottomLayoutInitListener1_1.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import android.view.View
import app.chatroom3.ChatroomDialogs

class ChatroomBottomLayoutInitListener1(private val owner: ChatroomBottomLayout) : (View) -> Unit {
    override fun invoke(view: View) {
        ChatroomDialogs.showMsgInputPopup(
            owner.fgm.requireContext(),
            false,
            ChatroomBottomLayoutInitListener1_1(owner)
        )
    }
}
