/*
 * Sends text from the flag-true input popup to the owner's current room through the view model,
 * skipping empty or whitespace-only text.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

class ChatroomBottomLayoutInitListener2_1(private val owner: ChatroomBottomLayout) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (p1.isNotBlank()) {
            val roomId: String = owner.args.roomId
            owner.viewModel.sendMessage(roomId, p1)
        }
    }
}
