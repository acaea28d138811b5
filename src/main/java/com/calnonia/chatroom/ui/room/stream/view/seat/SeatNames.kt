package com.calnonia.chatroom.ui.room.stream.view.seat

import androidx.fragment.app.FragmentManager
import com.calnonia.chr.event.OnOpenSeatOptionsPanelEvent
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.SeatStatus
import com.calnonia.main.chatroom.StreamAndSeat
import com.calnonia.main.chatroom.model.ChatroomRole
import com.calnonia.main.chatroom.model.RoomOnlineUser
import com.google.android.gms.internal.auth.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

/** The server's role name as a ChatroomRole. */
internal fun String?.convert(): ChatroomRole = d_2.p(this)

/** The seat of the event's user as the seat layout shows it, or null when the user has no seat. */
internal val OnOpenSeatOptionsPanelEvent.seatAndUser: StreamAndSeat?
    get() = ChatroomManager.getSeatList().firstOrNull { it.uid == tid }?.let { seat ->
        val status = when {
            !seat.online -> SeatStatus.OfflineWaiting
            seat.uid == LoginSessionStore.getLoginUid() -> SeatStatus.TakenByMe
            else -> SeatStatus.Taken
        }
        StreamAndSeat(null, status, seat)
    }

/** The seat layout's name for the invitation dialog. */
typealias InviteUserJoinMicDialog = ChatroomInviteUserJoinMicDialog

/** Replaces the invitation dialog's list of users with what update makes of it. */
fun ChatroomInviteUserJoinMicDialog.updateUserList(update: (List<RoomOnlineUser>) -> List<RoomOnlineUser>) =
    updateState(update)

/** One Unit item while the users' list is empty (the empty row), none otherwise. */
@Suppress("UNUSED_PARAMETER")
class MappedFlow(private val users: Flow<List<RoomOnlineUser>>, kind: Int) : Flow<List<Unit>> {
    override suspend fun collect(collector: FlowCollector<List<Unit>>) =
        users.map { if (it.isEmpty()) listOf(Unit) else emptyList() }.collect(collector)
}

/** Shows the confirmation; true for OK, false for cancel, null when it is closed otherwise. */
suspend fun showConfirmDialogForResult(
    fragmentManager: FragmentManager,
    title: String?,
    body: CharSequence,
    ok: String,
    cancel: String?,
): Boolean? = suspendCancellableCoroutine { cont ->
    @Suppress("UNCHECKED_CAST")
    val dialog = ChatroomConfirmDialog(title, body, ok, cancel, DialogResultContinuation(cont as kotlinx.coroutines.CancellableContinuation<Any?>) as com.tans.tuiutils.dialog.DialogCancelableResultCallback<Boolean>)
    if (!fragmentManager.coroutineShowSafe(dialog, "ChatroomConfirmDialog#${System.currentTimeMillis()}", cont as kotlinx.coroutines.CancellableContinuation<Unit>)) {
        cont.resumeWith(Result.success(null))
    }
}

/** updateState under the shrunk name the request rows' actions call. */
internal fun JoinMicRequestListDialog.e(update: (JoinMicRequestListDialogState) -> JoinMicRequestListDialogState) =
    updateState(update)

/** After a seat action succeeds, the room's seats are asked for again. */
@Suppress("UNUSED_PARAMETER")
fun ChatroomSeatLayout.onSeatActionSuccess(seat: com.calnonia.main.chatroom.model.SeatInfo) =
    ChatroomManager.refreshMicSeatsInfo()
