/*
 * Copies a boolean onto the speaker icon's selected state; true selects the icon.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

class ChatroomBottomLayoutInitListener5(private val owner: ChatroomBottomLayout) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        owner.binding.ivSpeaker.isSelected = p1
    }
}
