package com.calnonia.chatroom.ui.room.stream.view.seat

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseApplication
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.chatroom.ChatroomCommandEvent
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.SeatStatus
import com.calnonia.main.chatroom.StreamAndSeat
import com.calnonia.main.chatroom.model.ChatroomRole
import com.calnonia.main.chatroom.model.SeatInfo
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.view.LayerImageViewLayout
import com.calnonia.user.UserDetail
import com.opensource.svgaplayer.SVGAParser
import app.binding.ChatroomSeatItemLayoutBinding
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.tans.tuiutils.permission.permissionsRequestSimplify
import com.tans.tuiutils.view.clicks

/**
 * Handles seat grid spans, seat item binding and room command signals for the fragment.
 */
class ChatroomSeatLayout(private val fgm: ChatroomFgm) {

    companion object {

        /**
         * Kinds of partial updates for a seat item.
         */
        enum class SeatChangePayload {
            SpeakingChange,
            SeatStatusChange,
            MicStatusChange
        }
    }

    /**
     * The first argument is ignored.
     */
    private val onRoleSelected: (String, Int, UserDetail, ChatroomRoleResult) -> Unit = { _, targetUid, userDetail, role ->

        showUserExtActionDialog(
            targetUid = targetUid,
            role = role.role.convert(),
            userDetail = userDetail,
            isMuteMessage = role.muteChat,
        )
    }

    private suspend fun collectSeatSpans(
        seatsFlow: Flow<List<StreamAndSeat>>,
        layoutManager: GridLayoutManager,
    ) {
        // Only the seat count matters here, so the lookup is replaced only when the count changes,
        // not on every seat update.
        seatsFlow
            .map { seatsList -> seatsList.size }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collect { seatCount ->
                // One seat fills the row, two seats share it, otherwise one span each.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With spanCount 4, one seat spans 4 and two seats span 2 each. Any other
                        // count uses one span per seat.
                        return when (seatCount) {
                            1 -> layoutManager.spanCount
                            2 -> layoutManager.spanCount / 2
                            else -> 1
                        }
                    }
                }
            }
    }

    private suspend fun collectSeatActions(scope: CoroutineScope) {
        // Each signal runs in its own coroutine so a dialog waiting on the user does not stop
        // later events from being collected. Signals not listed are ignored.
        ChatroomManager.chatroomSocketCommandEventFlow.collect { commandEvent ->
            when (commandEvent.signal) {
                ChatroomCommandEvent.PUSH_X -> {
                    scope.launch {
                        confirmLeaveForce()
                    }
                }
                ChatroomCommandEvent.INVITE_MIC -> {
                    scope.launch {
                        inviteUser(this, commandEvent)
                    }
                }
                ChatroomCommandEvent.JOIN_MIC -> {
                    scope.launch {
                        joinMicFromMessage(commandEvent)
                    }
                }
                ChatroomCommandEvent.ROOM_CLOSE -> {
                    scope.launch {
                        finishActivity()
                    }
                }
            }
        }
    }

    /**
     * On accept, the first empty seat is taken; with no empty seat nothing is sent. A missing uid2
     * is sent as 0.
     */
    private suspend fun inviteUser(scope: CoroutineScope, commandEvent: ChatroomCommandEvent) {
        val ctx = AppBaseApplication.instance!!
        val showResult = NavigationUtil.showAreUSureDialog(
            frm = fgm.childFragmentManager,
            title = null,
            body = ctx.getString(R.string.chatroom_invited_user_body),
            ok = ctx.getString(R.string.chatroom_invited_user_ok),
            cancel = ctx.getString(R.string.chatroom_invited_user_cancel),
        )
        if (showResult == true) {
            val emptySeat = ChatroomManager.getEmptySeats().getOrNull(0)
            if (emptySeat != null) {
                ChatroomManager.handleJoinMicInvite2(
                    commandEvent.uid2 ?: 0, emptySeat.seatId, true,
                    {
                        // The callback is not suspending, so the permission request and push are
                        // launched in the given scope.
                        scope.launch {
                            pushStreamAfterPermission(emptySeat)
                        }
                    },
                )
            }
        } else {
            // A decline is still reported, with seat 1 and false.
            ChatroomManager.handleJoinMicInvite2(commandEvent.uid2 ?: 0, 1, false, null)
        }
    }

    private suspend fun joinMicFromMessage(commandEvent: ChatroomCommandEvent) {
        val emptySeats = ChatroomManager.getEmptySeats()
        // Reads ms[0].link_msg.seat_id. If link_msg exists without seat_id, optInt yields 0 rather
        // than null.
        val seatId = commandEvent.data.optJSONArray("ms")?.optJSONObject(0)
            ?.optJSONObject("link_msg")?.optInt("seat_id")
        // The requested seat is used only if it is still empty; otherwise the first empty seat is
        // used. With no empty seat nothing happens.
        val emptySeat = (if (seatId != null) {
            emptySeats.find { it.seatId == seatId } ?: emptySeats.getOrNull(0)
        } else {
            emptySeats.getOrNull(0)
        }) ?: return

        pushStreamAfterPermission(emptySeat)
    }

    private suspend fun pushStreamAfterPermission(seat: SeatInfo) {
        // A failing permission request counts as denied, so no stream is pushed.
        val granted = runCatching {
            fgm.permissionsRequestSimplify(*arrayOf("android.permission.RECORD_AUDIO"))
        }.getOrDefault(false)

        if (granted) {
            ChatroomManager.pushStream2(seat.seatId)
        }
    }

    /**
     * The dialog has no cancel option, and the activity finishes whatever the dialog returns.
     */
    private suspend fun confirmLeaveForce() {
        val ctx = AppBaseApplication.instance!!
        NavigationUtil.showAreUSureDialog(
            frm = fgm.childFragmentManager,
            title = ctx.getString(R.string.chatroom_leave_force_title),
            body = ctx.getString(R.string.chatroom_leave_force_body),
            ok = ctx.getString(R.string.chatroom_leave_force_ok),
            cancel = null,
        )
        finishActivity()
    }

    private fun finishActivity() {
        fgm.activity?.finish()
    }

    /**
     * Items match by seat id alone. A new user in the same seat is the same item, handled as a
     * content change.
     */
    private fun seatsSame(
        data1: StreamAndSeat,
        data2: StreamAndSeat,
    ): Boolean {
        return data1.seat.seatId == data2.seat.seatId
    }

    /**
     * Returns null when none of speaking, status or mute state differs. The mute check runs last,
     * so a change to both speaking and mute reports MicStatusChange. A status change can never
     * also report a mute change, because the mute check requires equal statuses.
     */
    private fun seatChangePayload(
        oldData: StreamAndSeat,
        newData: StreamAndSeat,
    ): SeatChangePayload? {
        val oldSeat = oldData.seat
        val newSeat = newData.seat
        val oldStream = oldData.stream
        val newStream = newData.stream
        val oldStatus = oldData.status
        val newStatus = newData.status

        var result: SeatChangePayload? = null

        // Check speaking change first.
        if (
            oldSeat == newSeat &&
            oldStream != null && newStream != null &&
            oldStream.streamId == newStream.streamId &&
            (
                    (oldStatus == SeatStatus.Taken && newStatus == SeatStatus.Taken) ||
                            (oldStatus == SeatStatus.TakenByMe && newStatus == SeatStatus.TakenByMe)
                    ) &&
            oldStream.isSpeaking != newStream.isSpeaking
        ) {
            // Only set when the same seat keeps the same stream and stays Taken or TakenByMe.
            // Moving between those two statuses counts as a status change instead.
            result = SeatChangePayload.SpeakingChange
        }

        // Check seat status change.
        if (oldStatus != newStatus) {
            result = SeatChangePayload.SeatStatusChange
        }

        // Check mute change.
        if (oldStatus == newStatus && (oldSeat.muteSelf != newSeat.muteSelf || oldSeat.muteForce != newSeat.muteForce)) {
            result = SeatChangePayload.MicStatusChange
        }

        return result
    }

    private fun noOpClick(data: StreamAndSeat, view: View, position: Int) {
    }

    private fun bindSpeakingView(data: StreamAndSeat, view: View, position: Int) {
        val binding = ChatroomSeatItemLayoutBinding.bind(view)
        val stream = data.stream
        // The speaking frame shows only for a speaking stream on a taken seat, including
        // TakenByMe.
        if (stream != null && stream.isSpeaking &&
            (data.status == SeatStatus.TakenByMe || data.status == SeatStatus.Taken)
        ) {
            binding.speakingSvga.visibility = View.VISIBLE
            val speakingFrame = data.seat.speakingFrame
            val svgaImageView = binding.speakingSvga
            // Without a custom frame URL, the bundled speaking frame asset is played.
            if (speakingFrame?.url.isNullOrBlank()) {
                SVGAParser.shareParser().decodeFromAssets(
                    "svga/chatroom_speaking_frame.svga",
                    SvgaPlayCallback(svgaImageView, 1),
                )
            } else {
                speakingFrame?.url?.let { url ->
                    SVGAParser.shareParser().decodeFromURL(
                        URL(ImageUtils.replaceDomain(url)),
                        SvgaPlayCallback(svgaImageView, 0),
                    )
                }
            }
            svgaImageView.startAnimation()
        } else {
            // INVISIBLE keeps the item's layout size. Stopping and clearing releases the animation
            // when the view is reused.
            binding.speakingSvga.visibility = View.INVISIBLE
            binding.speakingSvga.stopAnimation()
            binding.speakingSvga.clear()
        }
    }

    private fun bindMuteIcon(binding: ChatroomSeatItemLayoutBinding, seat: SeatInfo) {
        // A forced mute shows the red icon even if the user also muted themself.
        if (!seat.muteForce && !seat.muteSelf) {
            binding.muteMicIv.visibility = View.INVISIBLE
        } else {
            binding.muteMicIv.setImageDrawable(
                ContextCompat.getDrawable(
                    fgm.requireContext(),
                    if (seat.muteForce) R.drawable.icon_mute_mic_red else R.drawable.icon_mute_mic_white,
                ),
            )
            binding.muteMicIv.visibility = View.VISIBLE
        }
    }

    private fun bindSeatView(
        scope: LifecycleCoroutineScope,
        data: StreamAndSeat,
        view: View,
        position: Int,
    ) {
        val binding = ChatroomSeatItemLayoutBinding.bind(view)
        // Every branch sets all three layouts because item views are reused for other statuses.
        // Unlisted statuses leave the view as last bound.
        when (data.status) {
            SeatStatus.Empty, SeatStatus.GoldEmpty -> {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.lockLayout.visibility = View.INVISIBLE
                binding.takenLayout.visibility = View.INVISIBLE
                binding.emptySeatIdTv.text = data.seat.seatId.toString()
                binding.seatIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        fgm.requireContext(),
                        if (data.status == SeatStatus.Empty) R.drawable.icon_mic else R.drawable.icon_gold_emty_seat,
                    ),
                )

                // The click handler is set on every bind so it carries this item's current data.
                binding.emptyLayout.clicks(scope) {
                    clickSeatAction(data)
                }
            }

            SeatStatus.Locked -> {
                binding.lockLayout.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.INVISIBLE
                binding.takenLayout.visibility = View.INVISIBLE
                binding.lockSeatIdTv.text = data.seat.seatId.toString()

                binding.lockLayout.clicks(scope) {
                    clickSeatAction(data)
                }
            }

            SeatStatus.Taken, SeatStatus.TakenByMe, SeatStatus.OfflineWaiting -> {
                binding.takenLayout.visibility = View.VISIBLE
                binding.lockLayout.visibility = View.INVISIBLE
                binding.emptyLayout.visibility = View.INVISIBLE
                // A null nick shows an empty name.
                binding.userNameTv.text = data.seat.nick ?: ""
                binding.offlineIv.visibility = if (data.status == SeatStatus.OfflineWaiting) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                val avatarLayerView = binding.avatarLayerView
                val portrait = data.seat.portrait
                val loadImageInfo = LayerImageViewLayout.LoadImageInfo(
                    data.seat.headFrame?.url,
                    data.seat.headFrame?.effectType ?: 1,
                )
                // The avatar goes into the middle layer, the head frame on top of it.
                (avatarLayerView.midImageView as? ImageView)?.let {
                    ImageUtils.loadImage(it, portrait)
                }
                avatarLayerView.startLoadImageInfo(loadImageInfo)
                val giftCount = data.seat.giftValue
                // Under 1000 the count is shown as is; 1500 shows "1.50K" and 2500000 shows
                // "2.50M". Locale.US keeps the decimal point a dot on every device locale.
                binding.giftTv.text = when {
                    giftCount < 1000 -> {
                        giftCount.toString()
                    }
                    giftCount < 1000000 -> {
                        kotlin.String.format(Locale.US, "%.2fK", giftCount / 1000f)
                    }
                    else -> {
                        kotlin.String.format(Locale.US, "%.2fM", giftCount / 1000000f)
                    }
                }
                bindMuteIcon(binding, data.seat)
                binding.takenLayout.clicks(scope) {
                    clickSeatAction(data)
                }
            }

            else -> {}
        }
    }

    /**
     * Refreshes only the mute icon and the click handler. Avatar, name and gift text keep what was
     * last bound.
     */
    private fun bindTakenMuteView(
        scope: LifecycleCoroutineScope,
        data: StreamAndSeat,
        view: View,
        position: Int,
    ) {
        val binding = ChatroomSeatItemLayoutBinding.bind(view)
        bindMuteIcon(binding, data.seat)
        binding.takenLayout.clicks(scope) {
            clickSeatAction(data)
        }
    }

    /**
     * The owner gets every action. A manager can act only on common users and otherwise can only
     * report. A common user can only report.
     */
    private fun showUserExtActionDialog(
        targetUid: Int,
        role: ChatroomRole,
        userDetail: UserDetail,
        isMuteMessage: Boolean,
    ) {
        fgm.lifecycleScope.launch {
            val myRole = ChatroomManager.getMyRole()
            val actions = when (myRole) {
                ChatroomRole.RoomOwner -> {
                    listOf(
                        if (role == ChatroomRole.Manager) {
                            UserAction.RemoveManagerPermission.getUserActionLabel()
                        } else {
                            UserAction.AddManagerPermission.getUserActionLabel()
                        },
                        UserAction.LeaveRoomForce.getUserActionLabel(),
                        UserAction.BlackUser.getUserActionLabel(),
                        if (!isMuteMessage) {
                            UserAction.MuteMessageForce.getUserActionLabel()
                        } else {
                            UserAction.RemoveMuteMessageForce.getUserActionLabel()
                        },
                        UserAction.Report.getUserActionLabel(),
                    )
                }
                ChatroomRole.Manager -> {
                    if (role == ChatroomRole.Common) {
                        listOf(
                            UserAction.LeaveRoomForce.getUserActionLabel(),
                            UserAction.BlackUser.getUserActionLabel(),
                            if (!isMuteMessage) {
                                UserAction.MuteMessageForce.getUserActionLabel()
                            } else {
                                UserAction.RemoveMuteMessageForce.getUserActionLabel()
                            },
                            UserAction.Report.getUserActionLabel(),
                        )
                    } else {
                        listOf(
                            UserAction.Report.getUserActionLabel(),
                        )
                    }
                }
                ChatroomRole.Common -> {
                    listOf(
                        UserAction.Report.getUserActionLabel(),
                    )
                }
            }
            val userAction = fgm.childFragmentManager.showUserActionDialog(actions)
            when (userAction) {
                UserAction.AddManagerPermission -> {
                    ChatroomManager.addManagerPermission2(targetUid)
                }
                UserAction.RemoveManagerPermission -> {
                    ChatroomManager.removeManagerPermission2(targetUid)
                }
                // Forced removal asks for a second confirmation; the other actions apply at once.
                UserAction.LeaveRoomForce -> {
                    val ctx = AppBaseApplication.instance!!
                    val action = NavigationUtil.showAreUSureDialog(
                        frm = fgm.childFragmentManager,
                        title = ctx.getString(R.string.chatroom_leave_force_confirm_title),
                        body = Html.fromHtml(
                            ctx.getString(
                                R.string.chatroom_leave_force_confirm_body,
                                userDetail.nick ?: "",
                            ),
                            Html.FROM_HTML_MODE_LEGACY,
                        ),
                        ok = ctx.getString(R.string.chatroom_leave_force_confirm_ok),
                        cancel = ctx.getString(R.string.chatroom_leave_force_confirm_cancel),
                    )
                    if (action == true) {
                        ChatroomManager.leaveRoomForce2(targetUid)
                    }
                }
                UserAction.BlackUser -> {
                    ChatroomManager.blackUser2(targetUid)
                }
                UserAction.MuteMessageForce -> {
                    ChatroomManager.muteMessageForce(targetUid)
                }
                UserAction.RemoveMuteMessageForce -> {
                    ChatroomManager.removeMuteMessageForce(targetUid)
                }
                UserAction.Report -> {
                    NavigationUtil.startReportActivity(fgm.requireContext(), targetUid)
                }
                else -> {
                }
            }
        }
    }

}
