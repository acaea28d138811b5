/*
 * Each click flips the speaker icon's selected state and passes the new state to
 * ChatroomManager.muteSpeaker2.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import android.view.View
import com.calnonia.main.chatroom.ChatroomManager

class ChatroomBottomLayoutInitListener6(private val owner: ChatroomBottomLayout) : (View) -> Unit {
    override fun invoke(p1: View) {
        owner.binding.ivSpeaker.isSelected = (!owner.binding.ivSpeaker.isSelected)
        // The check reads the already flipped value, so clicking an unselected icon calls
        // muteSpeaker2(true).
        if (owner.binding.ivSpeaker.isSelected) {
            ChatroomManager.muteSpeaker2(true)
        } else {
            ChatroomManager.muteSpeaker2(false)
        }
    }
}
