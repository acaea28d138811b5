/*
 * Turns a chatroom response into dialog state, with kind choosing both the response type and the
 * dialog type. The dialog passed in must match kind, because the data and dialog casts throw
 * ClassCastException otherwise. Errors are ignored, so the state stays unchanged.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.ChatroomCallback
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.model.JoinMicRequestListResp
import com.calnonia.main.chatroom.model.RoomOnlineUser
import com.calnonia.main.chatroom.model.RoomOnlineUsersResp
import com.tans.tuiutils.dialog.BaseCoroutineStateDialogFragment

/** Callback for a dialog's first data load; on success hands the result to the dialog's state. */
class SeatDataCallback(
    private val dialog: BaseCoroutineStateDialogFragment<*>,
    private val kind: Int, // 0 = invite-user list, otherwise join-mic request list
) : ChatroomCallback<Any?> {
    override fun onResult(data: Any?) {
        when (kind) {
            0 -> {
                val resp = data as RoomOnlineUsersResp
                // Keeps only users who are not the logged-in user and have no seat info. For
                // example, users 1, 2 and 3, where 1 is the current user and 3 is seated, give
                // [2].
                val list: List<RoomOnlineUser> = resp.onlineUsers.filter {
                    it.uid != LoginSessionStore.getLoginUid() && ChatroomManager.getSeatInfo(it.uid) == null
                }
                (dialog as ChatroomInviteUserJoinMicDialog).updateState { list }
            }
            else -> {
                // A null requestList becomes an empty list, so the state never holds null.
                val resp = data as JoinMicRequestListResp
                (dialog as JoinMicRequestListDialog).updateState { JoinMicRequestListDialogState(resp.requestList.orEmpty()) }
            }
        }
    }

    override fun onError(msg: String) {
    }
}
