package com.calnonia.chatroom.ui.room.stream.view.seat

/**
 * Suspend click handler that only passes its dialog to d_2.I.
 */
internal class JoinMicRequestListDialogDismissAction(private val dialog: JoinMicRequestListDialog) :
    suspend () -> Unit {
    override suspend fun invoke() {
        com.tans.tuiutils.dialog.d_2.I(dialog)
    }
}
