package com.calnonia.chatroom.ui.room.stream.view.seat

import com.tans.tuiutils.dialog.dismissSafe

/**
 * Suspend click handler that only dismisses its dialog.
 */
internal class JoinMicRequestListDialogDismissAction(private val dialog: JoinMicRequestListDialog) :
    suspend () -> Unit {
    override suspend fun invoke() {
        dialog.dismissSafe()
    }
}
