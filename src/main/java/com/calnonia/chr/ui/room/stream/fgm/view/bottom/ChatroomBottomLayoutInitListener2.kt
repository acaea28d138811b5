/*
 * Opens the message input popup with its flag set to true, passing the typed text to
 * ChatroomBottomLayoutInitListener2_1.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import android.view.View
import app.chatroom3.ChatroomDialogs

class ChatroomBottomLayoutInitListener2(private val owner: ChatroomBottomLayout) : (View) -> Unit {
    override fun invoke(view: View) {
        ChatroomDialogs.showMsgInputPopup(owner.fgm.requireContext(), true, ChatroomBottomLayoutInitListener2_1(owner))
    }
}
