/*
 * Shows a loading popup and asks ChatroomManager to log out of the room. The popup is handed to
 * ChatroomExitCallback, which dismisses it on either outcome.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import com.calnonia.dec.ActivityStack
import com.calnonia.main.chatroom.ChatroomManager

internal class LogoutAction(
    val layout: ChatroomTopLayout
) : () -> Unit {

    override fun invoke() {
        val loadingPopup = ActivityStack.createLoadingPopup(layout.fgm.requireContext(), "", false, false)
        loadingPopup.show()
        ChatroomManager.logoutRoom(ChatroomExitCallback(layout, loadingPopup))
    }

}
