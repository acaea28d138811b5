/*
 * Suspend click action that calls ChatroomManager.handleJoinMicRequest2 with the item's recordId
 * and true, then passes a removal mapper to the dialog's e.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.model.RequestItem

internal class JoinMicRequestListDialogAgreeAction(
    private val data: RequestItem,
    private val dialog: JoinMicRequestListDialog
) : suspend () -> Unit {
    override suspend fun invoke() {
        ChatroomManager.handleJoinMicRequest2(data.recordId, true)
        // Runs only after the call above returns, so if it throws, no removal mapper is passed on.
        dialog.e(JoinMicRequestListDialogRemoveItem(data))
    }
}
