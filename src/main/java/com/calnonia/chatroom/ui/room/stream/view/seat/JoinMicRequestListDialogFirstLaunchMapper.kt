/*
 * State mapper that discards the incoming state and builds a new one from the response's request
 * list.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import com.calnonia.main.chatroom.model.JoinMicRequestListResp

internal class JoinMicRequestListDialogFirstLaunchMapper(private val resp: JoinMicRequestListResp) :
    Function1<JoinMicRequestListDialogState, JoinMicRequestListDialogState> {
    override fun invoke(it: JoinMicRequestListDialogState): JoinMicRequestListDialogState {
        // A null requestList becomes an empty list, so the state never holds null.
        return JoinMicRequestListDialogState(
            requestList = resp.requestList ?: emptyList()
        )
    }

}
