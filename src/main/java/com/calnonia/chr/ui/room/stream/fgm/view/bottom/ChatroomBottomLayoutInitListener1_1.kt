/*
 * Sends text from the message input popup to the owner's current room through the view model;
 * empty or whitespace-only text is dropped.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

class ChatroomBottomLayoutInitListener1_1(private val owner: ChatroomBottomLayout) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (p1.isNotBlank()) {
            val roomId: String = owner.args.roomId
            owner.viewModel.sendMessage(roomId, p1)
        }
    }
}
