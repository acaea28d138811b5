package com.calnonia.chatroom.ui.room.stream.view.seat

import android.Manifest
import android.text.Html
import androidx.compose.animation.core.h1_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FgmChatroomBinding
import com.bumptech.glide.c_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.chr.event.OnOpenSeatOptionsPanelEvent
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.chr.ui.room.stream.popup.user.ChatroomUserPopup
import com.calnonia.main.R
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.SeatStatus
import com.calnonia.main.chatroom.StreamAndSeat
import com.calnonia.main.chatroom.model.ChatroomRole
import com.calnonia.user.UserDetail
import dialogs.ActionSheetDialogs
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import chatroom.listener.ChatroomListener
import binding2.PayloadBindingAdapter
import res.ResourceUtils

/**
 * Seat grid for the room. It binds the seat list to ChatroomManager state and turns seat taps into
 * actions that depend on the user's role.
 */
class ChatroomSeatLayout(
    private val fgm: ChatroomFgm,
    private val roomBinding: FgmChatroomBinding,
    private val viewModel: ChatroomViewModel,
    private val args: ChatroomListItem
) : ChatroomListener {

    override fun onCreate() {
        val lifecycleScope = fgm.lifecycleScope
        val seatListLayout = roomBinding.seatListLayout
        val gridLayoutManager = seatListLayout.recyclerView.layoutManager as? GridLayoutManager
        // The seat list is derived from room state and drives both the span count and the adapter
        // data.
        val seatsFlow = ChatroomManager.stateHolder.stateFlow
            .map { state ->
                state.currentSeats
            }

        // Keep the span count equal to the seat count
        lifecycleScope.launch {
            // One column per seat keeps every seat on a single row. coerceAtLeast(1) covers an
            // empty seat list, because GridLayoutManager rejects a span count below 1.
            seatsFlow.collect { seats ->
                gridLayoutManager?.spanCount = seats.size.coerceAtLeast(1)
            }
        }

        // Relayout seats on every room state change
        lifecycleScope.launch {
            // This fires on every room state emission, not only when seats change.
            ChatroomManager.stateHolder.stateFlow.collect {
                roomBinding.seatListLayout.recyclerView.requestLayout()
            }
        }

        val itemViewCreator = h1_2(R.layout.chatroom_seat_item_layout)
        // Items are matched by seatId. A status change takes precedence, so a seat whose status
        // and mute flags both change gets only SeatStatusChange. The parser returns null when
        // neither changed.
        val dataSource = com.tans.tuiutils.adapter.impl.datasources.b_2(
            seatsFlow,
            { oldData: StreamAndSeat, newData: StreamAndSeat ->
                oldData.seatInfo.seatId == newData.seatInfo.seatId
            },
            getDataItemsChangePayloadParser = { oldData: StreamAndSeat, newData: StreamAndSeat ->
                if (oldData.seatStatus != newData.seatStatus) {
                    SeatChangePayload.SeatStatusChange
                } else if (
                    oldData.seatInfo.muteSelf != newData.seatInfo.muteSelf ||
                    oldData.seatInfo.muteForce != newData.seatInfo.muteForce
                ) {
                    SeatChangePayload.MicStatusChange
                } else {
                    null
                }
            }
        )

        val dataBinder = PayloadBindingAdapter { _, _ -> }
        dataBinder.addPayloadBinder(SeatChangePayload.SpeakingChange) { _, _ -> }
        // Each payload rebinds the click listener so the tap uses the newest StreamAndSeat. The
        // earlier captured data would hold the old status and mute flags that clickSeatAction
        // branches on.
        dataBinder.addPayloadBinder(SeatChangePayload.SeatStatusChange) { data: StreamAndSeat, holder ->
            holder.itemView.setOnClickListener {
                lifecycleScope.launch {
                    clickSeatAction(data)
                }
            }
        }
        dataBinder.addPayloadBinder(SeatChangePayload.MicStatusChange) { data: StreamAndSeat, holder ->
            holder.itemView.setOnClickListener {
                lifecycleScope.launch {
                    clickSeatAction(data)
                }
            }
        }

        val adapterBuilder = com.tans.tuiutils.adapter.impl.builders.c_2(itemViewCreator, dataSource, dataBinder)
        val bindingAdapter = com.tans.tuiutils.adapter.impl.builders.d_2(adapterBuilder)

        seatListLayout.recyclerView.adapter = bindingAdapter

        // This observation follows fgm's lifecycle. The event opens the same options as tapping
        // the seat.
        LiveEventBus.get(OnOpenSeatOptionsPanelEvent::class.java)
            .observe(fgm, Observer { event ->
                fgm.lifecycleScope.launch {
                    clickSeatAction(event.seatAndUser)
                }
            })
    }

    override fun onMessageAdded(message: ChatroomMessage) {
        c_2.Z(message)
    }

    override fun onMessageSent(msg: ChatroomMessage) {}

    override fun onMessageRead(message: ChatroomMessage) {
        c_2.a0(message)
    }

    override fun onMessageRevoked(msg: ChatroomMessage) {}

    override fun onMessageFailed(message: ChatroomMessage) {
        c_2.Y(message)
    }

    override fun onDestroy() {}

    override fun onPause() {}

    override fun onRoomDetailLoaded(detail: ChatroomDetail) {}

    /**
     * Chooses the actions for a tapped seat from its status and the caller's role. Some branches
     * show an action sheet, others run an action directly.
     */
    private suspend fun clickSeatAction(
        seat: StreamAndSeat
    ) {
        val myRole = ChatroomManager.getMyRole()
        val seatStatus = seat.seatStatus
        // Grouped by SeatStatus ordinal
        when (seatStatus.ordinal) {
            // These groups depend on SeatStatus declaration order. Locked must stay among 0, 1, 4
            // and TakenByMe among 2, 3, 5, or the checks below never match.
            0, 1, 4 -> {
                when (myRole) {
                    ChatroomRole.RoomOwner, ChatroomRole.Manager -> {
                        // A locked seat offers only unlock. Other free seats offer join, invite
                        // and lock.
                        val isLockedSeat = seatStatus == SeatStatus.Locked
                        val actions = if (isLockedSeat) {
                            listOf(getSeatActionLabel(SeatAction.UnlockMic))
                        } else {
                            listOf(
                                getSeatActionLabel(SeatAction.JoinMic),
                                getSeatActionLabel(SeatAction.InviteUserJoinMic),
                                getSeatActionLabel(SeatAction.LockMic)
                            )
                        }
                        val selectResult = ActionSheetDialogs.showActionSheet(
                            fgm.childFragmentManager,
                            actions
                        )
                        // A null result means nothing was picked, so no action runs.
                        if (selectResult != null) {
                            executeChatroomSeatAction(selectResult, seat)
                        }
                    }

                    // Common users skip the sheet and join directly, and taps on locked seats do
                    // nothing. Any other role gets no action here.
                    ChatroomRole.Common -> {
                        // Can join mic
                        if (seatStatus != SeatStatus.Locked) {
                            executeChatroomSeatAction(SeatAction.JoinMic, seat)
                        }
                    }

                    else -> {}
                }

            }

            2, 3, 5 -> {
                val seatInfo = seat.seatInfo
                val seatUserRole = com.google.android.gms.internal.auth.d_2.p(seatInfo.role)
                // On the caller's own seat, the mute entry toggles on the self-mute flag.
                if (seatStatus == SeatStatus.TakenByMe) {
                    val actions = listOf(
                        getSeatActionLabel(SeatAction.ShowUserInfo),
                        getSeatActionLabel(SeatAction.LeaveMic),
                        // 用户配置的策略
                        getSeatActionLabel(if (seatInfo.muteSelf) SeatAction.RemoveMuteMic else SeatAction.MuteMic)
                    )
                    val selectResult = ActionSheetDialogs.showActionSheet(
                        fgm.childFragmentManager,
                        actions
                    )
                    if (selectResult != null) {
                        executeChatroomSeatAction(selectResult, seat)
                    }
                } else {
                    // This compares by ChatroomRole declaration order. Force actions appear only
                    // when my role is declared before the seat user's role, otherwise only user
                    // info opens.
                    if (myRole < seatUserRole) {
                        val actions = listOf(
                            getSeatActionLabel(SeatAction.ShowUserInfo),
                            getSeatActionLabel(SeatAction.LeaveMicForce),
                            getSeatActionLabel(if (seatInfo.muteForce) SeatAction.RemoveMuteMicForce else SeatAction.MuteMicForce)
                        )
                        val selectResult = ActionSheetDialogs.showActionSheet(
                            fgm.childFragmentManager,
                            actions
                        )
                        if (selectResult != null) {
                            executeChatroomSeatAction(selectResult, seat)
                        }
                    } else {
                        executeChatroomSeatAction(SeatAction.ShowUserInfo, seat)
                    }
                }
            }
        }
    }

    /**
     * Each action is paired with its label so the sheet hands back the enum itself.
     */
    private fun getUserActionLabel(action: UserAction): Pair<UserAction, String> = fgm.requireContext().let { context ->
        action to ResourceUtils.getString(
            when (action) {
                UserAction.AddManagerPermission -> R.string.chatroom_add_manager_permission
                UserAction.RemoveManagerPermission -> R.string.chatroom_remove_manager_permission
                UserAction.LeaveRoomForce -> R.string.chatroom_leave_room_force
                UserAction.BlackUser -> R.string.chatroom_black_user
                UserAction.MuteMessageForce -> R.string.chatroom_mute_message_force
                UserAction.RemoveMuteMessageForce -> R.string.chatroom_remove_mute_message_force
                UserAction.Report -> R.string.chatroom_report
            },
            context
        )
    }

    fun getSeatActionLabel(action: SeatAction): Pair<SeatAction, String> = fgm.requireContext().let { context ->
        action to ResourceUtils.getString(
            when (action) {
                SeatAction.ShowUserInfo -> R.string.chatroom_user_info
                SeatAction.LeaveMicForce -> R.string.chatroom_leave_mic_force
                SeatAction.MuteMicForce -> R.string.chatroom_mute_mic_force
                SeatAction.RemoveMuteMicForce -> R.string.chatroom_remove_mute_mic_force
                SeatAction.JoinMic -> R.string.chatroom_join_mic
                SeatAction.LeaveMic -> R.string.chatroom_leave_mic
                SeatAction.MuteMic -> R.string.chatroom_mute_mic
                SeatAction.RemoveMuteMic -> R.string.chatroom_remove_mute_mic
                SeatAction.InviteUserJoinMic -> R.string.chatroom_invite_user_join_mic
                SeatAction.LockMic -> R.string.chatroom_lock_mic
                SeatAction.UnlockMic -> R.string.chatroom_unlock_mic
            },
            context
        )
    }

    /**
     * Runs one seat action for the given seat. Most actions forward seatId to ChatroomManager.
     */
    suspend fun executeChatroomSeatAction(action: SeatAction, seat: StreamAndSeat) {
        val seatId = seat.seatInfo.seatId
        when (action) {
            SeatAction.JoinMic -> {
                val roleData = viewModel.roleLiveData.value
                // Nothing happens until roleData has loaded.
                if (roleData == null) {
                    // Room detail is not ready
                } else {
                    // Need apply join seat
                    if (
                        roleData.micNeedApply &&
                        ChatroomManager.getMyRole() == ChatroomRole.Common
                    ) {
                        val childFragmentManager = fgm.childFragmentManager
                        val context = fgm.requireContext()
                        // A null dialog result counts as cancel, so the join request is sent only
                        // after confirmation. Flags 0 selects legacy HTML parsing for the title,
                        // which embeds seatId.
                        val result = com.bumptech.glide.d_2.U(
                            childFragmentManager,
                            null,
                            Html.fromHtml(context.getString(R.string.chatroom_apply_join_seat_title, seatId), 0),
                            ResourceUtils.getString(R.string.chatroom_apply_join_seat_ok, context),
                            ResourceUtils.getString(R.string.chatroom_apply_join_seat_cancel, context)
                        ) ?: false
                        if (result) {
                            ChatroomManager.joinMicRequest2(seatId)
                        }
                    } else {
                        // An exception from the permission request is treated like a denial. The
                        // stream is pushed only when RECORD_AUDIO is granted.
                        val result = runCatching {
                            com.tans.tuiutils.permission.a.a(
                                fgm,
                                arrayOf(Manifest.permission.RECORD_AUDIO)
                            )
                        }
                        if (result.isSuccess && result.getOrThrow()) {
                            ChatroomManager.pushStream2(seatId)
                        }
                    }
                }
            }

            SeatAction.LeaveMic -> {
                ChatroomManager.cancelPushStream2(seatId)
            }

            SeatAction.MuteMic -> {
                ChatroomManager.muteMicrophone2(true)
            }

            SeatAction.RemoveMuteMic -> {
                ChatroomManager.muteMicrophone2(false)
            }

            SeatAction.MuteMicForce -> {
                ChatroomManager.muteMicForce2(seatId)
            }

            SeatAction.RemoveMuteMicForce -> {
                ChatroomManager.removeMuteMicForce2(seatId)
            }

            SeatAction.LeaveMicForce -> {
                ChatroomManager.leaveMicForce2(seatId)
            }

            SeatAction.InviteUserJoinMic -> {
                // The timestamp gives each shown dialog its own fragment tag.
                com.tans.tuiutils.dialog.d_2.L(
                    InviteUserJoinMicDialog(),
                    fgm.childFragmentManager,
                    "ChatroomInviteUserJoinMicDialog#${System.currentTimeMillis()}"
                )
            }

            SeatAction.LockMic -> {
                ChatroomManager.lockMic2(seatId)
            }

            SeatAction.UnlockMic -> {
                ChatroomManager.unlockMic2(seatId)
            }

            SeatAction.ShowUserInfo -> {
                // showUserExtActionDialog is passed in as the popup's callback for extra user
                // actions.
                ChatroomUserPopup.showUserPopup(
                    fgm.requireContext(),
                    args.roomId,
                    seat.seatInfo.uid,
                    ::showUserExtActionDialog
                )
            }
        }
    }

    /**
     * This callback is not suspend, so it launches in fgm's lifecycle scope. Entries appear only
     * when currentRole is declared after myRole in ChatroomRole.
     */
    fun showUserExtActionDialog(seatId: Int, currentRole: ChatroomRole, targetUser: UserDetail, isTargetLeave: Boolean) {
        fgm.lifecycleScope.launch {
            val myRole = ChatroomManager.getMyRole()
            if (currentRole > myRole) {
                val isMuted = ChatroomManager.isMuteMessage(targetUser.uid)
                // The mute entry toggles on the current message-mute state. A user still in the
                // room gets forced leave, and one who has left gets the black-list entry instead.
                val actions = listOf(
                    getUserActionLabel(if (isMuted) UserAction.RemoveMuteMessageForce else UserAction.MuteMessageForce),
                    getUserActionLabel(if (!isTargetLeave) UserAction.LeaveRoomForce else UserAction.BlackUser),
                    getUserActionLabel(UserAction.Report)
                )
                val selectResult = ActionSheetDialogs.showActionSheet(
                    fgm.childFragmentManager,
                    actions
                )

                when (selectResult) {
                    UserAction.RemoveMuteMessageForce -> {
                        ChatroomManager.removeMuteMessageForce(targetUser.uid)
                    }

                    UserAction.MuteMessageForce -> {
                        ChatroomManager.muteMessageForce(targetUser.uid)
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Payload kinds used for partial updates of seat items.
         */
        enum class SeatChangePayload {
            SpeakingChange,
            SeatStatusChange,
            MicStatusChange
        }
    }

}
