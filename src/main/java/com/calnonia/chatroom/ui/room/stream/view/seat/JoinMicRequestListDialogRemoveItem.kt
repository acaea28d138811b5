/*
 * State mapper that removes the given request from the dialog's list and keeps the remaining
 * order.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import com.calnonia.main.chatroom.model.RequestItem

internal class JoinMicRequestListDialogRemoveItem(private val item: RequestItem) :
    Function1<JoinMicRequestListDialogState, JoinMicRequestListDialogState> {
    override fun invoke(oldState: JoinMicRequestListDialogState): JoinMicRequestListDialogState {
        // Matches by uid, not recordId, so every entry from that user goes; an unknown uid leaves
        // the list as it was.
        return JoinMicRequestListDialogState(
            requestList = oldState.requestList.filter { it.uid != item.uid }
        )
    }

}
