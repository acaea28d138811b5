/*
 * Each click flips the mic icon's selected state and passes the new state to
 * ChatroomManager.muteMicrophone2.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import android.view.View
import com.calnonia.main.chatroom.ChatroomManager

class ChatroomBottomLayoutInitListener7(private val owner: ChatroomBottomLayout) : (View) -> Unit {
    override fun invoke(p1: View) {
        owner.binding.ivMic.isSelected = (!owner.binding.ivMic.isSelected)
        // The check reads the flipped value, so clicking a selected icon calls
        // muteMicrophone2(false).
        if (owner.binding.ivMic.isSelected) {
            ChatroomManager.muteMicrophone2(true)
        } else {
            ChatroomManager.muteMicrophone2(false)
        }
    }
}
