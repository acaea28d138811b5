/*
 * Turns ChatroomManager's room state into the seat grid and routes taps on seats to actions that
 * depend on the user's role. onCreate feeds a flow of StreamAndSeat items into a RecyclerView
 * adapter. Its payload binders redraw only the status, mute icon or speaking animation of a
 * changed cell. A tap goes first through clickSeatAction, which picks actions from the seat's
 * status and the user's room role. It then goes through executeChatroomSeatAction, which makes the
 * matching ChatroomManager call. Showing a seated user's info can lead, through onRoleSelected, to
 * the moderation sheet in showUserExtActionDialog. Dialogs are suspend calls, so these paths run
 * in coroutines, mostly on the fragment's lifecycleScope.
 */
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
import android.Manifest
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl
import com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl
import com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl
import androidx.lifecycle.Observer
import app.binding.FgmChatroomBinding
import chatroom.listener.NotNullChecks as c_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.chr.event.OnOpenSeatOptionsPanelEvent
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.chr.ui.room.stream.popup.user.ChatroomUserPopup
import dialogs.ActionSheetDialogs
import chatroom.listener.ChatroomListener
import binding2.PayloadBindingAdapter
import res.ResourceUtils

/**
 * Holds the fragment, its root binding and its view model for the life of the room screen. args
 * supplies the room id used when a user's popup is opened.
 */
class ChatroomSeatLayout(
    private val fgm: ChatroomFgm,
    private val roomBinding: FgmChatroomBinding,
    private val viewModel: ChatroomViewModel,
    val args: ChatroomListItem
) : ChatroomListener {

    companion object {

        /**
         * Kinds of partial updates for a seat item.
         */
        enum class SeatChangePayload {
            /**
             * Handled by bindSpeakingView, which only toggles and plays the speaking animation of
             * a cell.
             */
            SpeakingChange,
            /**
             * Handled by a full bindSeatView of the cell, plus a click listener on the root view.
             */
            SeatStatusChange,
            /**
             * Handled by bindTakenMuteView, which only refreshes the mute icon and the taken
             * layout's click handler.
             */
            MicStatusChange
        }
    }

    /**
     * Callback given to ChatroomUserPopup when ShowUserInfo is chosen. The leading String argument
     * is ignored. The popup's role result is converted to a ChatroomRole and passed on with its
     * chat-mute flag, so the next sheet can offer either mute or unmute.
     */
    private val onRoleSelected: (String, Int, UserDetail, ChatroomRoleResult) -> Unit = { _, targetUid, userDetail, role ->

        showUserExtActionDialog(
            targetUid = targetUid,
            role = role.role.convert(),
            userDetail = userDetail,
            isMuteMessage = role.muteChat,
        )
    }

    /**
     * Replaces the grid's span lookup whenever the number of seats changes; distinctUntilChanged
     * skips emissions with the same count. flowOn moves only the upstream map and distinct steps
     * to Dispatchers.IO. The collect block runs in the caller's coroutine context.
     */
    private suspend fun collectSeatSpans(
        seatsFlow: Flow<List<StreamAndSeat>>,
        layoutManager: GridLayoutManager,
    ) {
        seatsFlow
            .map { seatsList -> seatsList.size }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collect { seatCount ->
                // One seat fills the row, two seats share it, otherwise one span each.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The size depends only on the seat count, never on position. With
                        // spanCount 4, one seat spans 4 and fills the row. Two seats span 2 each.
                        // Three or more seats span 1 each.
                        return when (seatCount) {
                            1 -> layoutManager.spanCount
                            2 -> layoutManager.spanCount / 2
                            else -> 1
                        }
                    }
                }
            }
    }

    /**
     * Collects socket commands and reacts to four signals; any other signal is ignored. Each
     * reaction is launched as its own coroutine in scope, so a dialog that waits for the user does
     * not hold up the collection of the next command.
     */
    private suspend fun collectSeatActions(scope: CoroutineScope) {
        ChatroomManager.chatroomSocketCommandEventFlow.collect { commandEvent ->
            when (commandEvent.signal) {
                ChatroomCommandEvent.PUSH_X -> {
                    scope.launch {
                        confirmLeaveForce()
                    }
                }
                ChatroomCommandEvent.INVITE_MIC -> {
                    scope.launch {
                        // The new coroutine is passed as scope, so the stream push after an
                        // accepted invite is launched as its child.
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
     * Asks whether to accept a mic invitation. Only an explicit true accepts; a null from a
     * dismissed dialog is treated as a refusal. On accept, the first empty seat's id is sent to
     * ChatroomManager, and the callback then requests permission and pushes the stream. If no seat
     * is empty, nothing is sent at all. A missing uid2 becomes 0 in both replies.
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
                        scope.launch {
                            pushStreamAfterPermission(emptySeat)
                        }
                    },
                )
            }
        } else {
            ChatroomManager.handleJoinMicInvite2(commandEvent.uid2 ?: 0, 1, false, null)
        }
    }

    /**
     * Uses the seat named at ms[0].link_msg.seat_id in the command data if that seat is still
     * empty, and otherwise the first empty seat. It returns without action when no seat is empty.
     * Example: seat_id 3 with only seats 2 and 5 empty falls back to seat 2. A payload without
     * link_msg leaves seatId null and also takes the first empty seat.
     */
    private suspend fun joinMicFromMessage(commandEvent: ChatroomCommandEvent) {
        val emptySeats = ChatroomManager.getEmptySeats()
        val seatId = commandEvent.data.optJSONArray("ms")?.optJSONObject(0)
            ?.optJSONObject("link_msg")?.optInt("seat_id")
        val emptySeat = (if (seatId != null) {
            emptySeats.find { it.seatId == seatId } ?: emptySeats.getOrNull(0)
        } else {
            emptySeats.getOrNull(0)
        }) ?: return

        pushStreamAfterPermission(emptySeat)
    }

    /**
     * An exception thrown by the permission request counts as not granted, through
     * getOrDefault(false). The stream is pushed to the given seat only when the request returns
     * true.
     */
    private suspend fun pushStreamAfterPermission(seat: SeatInfo) {
        val granted = runCatching {
            fgm.permissionsRequestSimplify(*arrayOf("android.permission.RECORD_AUDIO"))
        }.getOrDefault(false)

        if (granted) {
            ChatroomManager.pushStream2(seat.seatId)
        }
    }

    /**
     * The dialog has no cancel button and its result is not read. The activity finishes once the
     * dialog returns, whatever the outcome.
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
        // activity is null once the fragment is detached, and then the call does nothing.
        fgm.activity?.finish()
    }

    private fun seatsSame(
        data1: StreamAndSeat,
        data2: StreamAndSeat,
    ): Boolean {
        // Two items count as the same seat when their seat ids match, whatever the occupant,
        // stream or status.
        return data1.seat.seatId == data2.seat.seatId
    }

    /**
     * Names the one partial update for a seat whose identity is unchanged, or returns null when
     * none applies. Later checks overwrite earlier ones, so a mute change wins over a speaking
     * change. A status change and a mute change never coincide, because the mute check needs equal
     * statuses. Example: Taken to Taken with muteSelf going from false to true gives
     * MicStatusChange.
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

    /**
     * Shows the speaking animation only while the seat has a stream that is speaking and the seat
     * is Taken or TakenByMe. A blank or missing frame URL plays the bundled asset. Otherwise the
     * URL is passed through ImageUtils.replaceDomain and decoded from the network.
     */
    private fun bindSpeakingView(data: StreamAndSeat, view: View, position: Int) {
        val binding = ChatroomSeatItemLayoutBinding.bind(view)
        val stream = data.stream
        if (stream != null && stream.isSpeaking &&
            (data.status == SeatStatus.TakenByMe || data.status == SeatStatus.Taken)
        ) {
            binding.speakingSvga.visibility = View.VISIBLE
            val speakingFrame = data.seat.speakingFrame
            val svgaImageView = binding.speakingSvga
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
            // INVISIBLE keeps the cell's layout space. Stopping and clearing the animation leaves
            // a reused cell with no leftover speaking animation.
            binding.speakingSvga.visibility = View.INVISIBLE
            binding.speakingSvga.stopAnimation()
            binding.speakingSvga.clear()
        }
    }

    /**
     * The icon shows whenever either mute flag is set. A forced mute takes precedence and shows
     * the red icon even if the user also muted themselves. A self mute alone shows the white icon.
     */
    private fun bindMuteIcon(binding: ChatroomSeatItemLayoutBinding, seat: SeatInfo) {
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

    /**
     * Full bind of one cell. Exactly one of the empty, locked and taken layouts is made visible,
     * and that layout gets a click handler that runs clickSeatAction for this item. A status
     * outside the three groups leaves the cell as it was last bound.
     */
    private fun bindSeatView(
        scope: LifecycleCoroutineScope,
        data: StreamAndSeat,
        view: View,
        position: Int,
    ) {
        val binding = ChatroomSeatItemLayoutBinding.bind(view)
        when (data.status) {
            SeatStatus.Empty, SeatStatus.GoldEmpty -> {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.lockLayout.visibility = View.INVISIBLE
                binding.takenLayout.visibility = View.INVISIBLE
                // Empty and GoldEmpty cells both show the seat id and differ only in their icon.
                binding.emptySeatIdTv.text = data.seat.seatId.toString()
                binding.seatIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        fgm.requireContext(),
                        if (data.status == SeatStatus.Empty) R.drawable.icon_mic else R.drawable.icon_gold_emty_seat,
                    ),
                )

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
                binding.userNameTv.text = data.seat.nick ?: ""
                // OfflineWaiting seats are drawn like taken seats, with the offline marker added.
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
                // The gift value is shortened to two decimals in a fixed US locale, so the decimal
                // separator is always a point. For example, 999 stays 999, 1500 becomes 1.50K and
                // 2500000 becomes 2.50M.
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
     * Partial bind for a mute change. Only the mute icon and the taken layout's click handler are
     * refreshed; the name, avatar and gift count keep their earlier binding.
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
     * Builds the moderation sheet from the user's own role and the target's role. The room owner
     * gets a manager toggle, kick, blacklist, a chat-mute toggle and report. A manager gets the
     * same list minus the manager toggle, but only against a Common user, and otherwise gets just
     * report. A Common user gets just report. The work runs on the fragment's lifecycleScope.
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
            // The sheet returns the chosen UserAction, or null when it is dismissed. Null and
            // unmatched values fall to the empty else branch.
            val userAction = fgm.childFragmentManager.showUserActionDialog(actions)
            when (userAction) {
                UserAction.AddManagerPermission -> {
                    ChatroomManager.addManagerPermission2(targetUid)
                }
                UserAction.RemoveManagerPermission -> {
                    ChatroomManager.removeManagerPermission2(targetUid)
                }
                // Kicking is the only action that asks for confirmation. The body is HTML with the
                // target's nickname, or an empty string if there is none. Only an explicit true
                // goes on to the kick.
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
                    // The report screen takes a Long user id, so the Int uid is widened.
                    NavigationUtil.startReportActivity(fgm.requireContext(), targetUid.toLong())
                }
                else -> {
                }
            }
        }
    }

    /**
     * Wiring runs in this order: the span-count collector, a relayout on each state change, the
     * adapter, and then the event bus observer. The same seatsFlow feeds both the span collector
     * and the adapter's data source. Every launch is on the fragment's lifecycleScope.
     */
    override fun onCreate() {
        val lifecycleScope = fgm.lifecycleScope
        val seatListLayout = roomBinding.seatListLayout
        // Null when the RecyclerView's layout manager is not a GridLayoutManager.
        val gridLayoutManager = seatListLayout.recyclerView.layoutManager as? GridLayoutManager
        @Suppress("UNCHECKED_CAST")
        val seatsFlow = SeatLayoutFlow(ChatroomManager.stateFlow, this) as Flow<List<StreamAndSeat>>

        // The span count follows the seat count: four columns for 12 seats, three otherwise.
        lifecycleScope.launch {
            SeatActionFlow<Any?>(seatsFlow, 1).collect(SpanCountCollector(gridLayoutManager))
        }

        // Relayout seats on every room state change
        lifecycleScope.launch {
            ChatroomManager.stateFlow.collect {
                roomBinding.seatListLayout.recyclerView.requestLayout()
            }
        }

        val itemViewCreator = SingleItemViewCreatorImpl(R.layout.chatroom_seat_item_layout)
        // Items are matched by seat id. A user who moves from one seat to another therefore shows
        // up as changes to two seat items, not as a moved item.
        val dataSource = FlowDataSourceImpl(
            seatsFlow,
            { oldData: StreamAndSeat, newData: StreamAndSeat ->
                oldData.seatInfo.seatId == newData.seatInfo.seatId
            },
            getDataItemsChangePayloadParser = { oldData: StreamAndSeat, newData: StreamAndSeat ->
                if (oldData.seatStatus != newData.seatStatus) {
                    // A status change is checked first and wins over a mute change on the same
                    // item. Null means neither kind of change applies.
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

        // The constructor's binder binds a whole cell through bindSeatView. Each registered binder
        // below handles one SeatChangePayload.
        val dataBinder = PayloadBindingAdapter<StreamAndSeat> { data, view, position -> bindSeatView(lifecycleScope, data, view, position) }
        dataBinder.registerPayloadBinder(SeatChangePayload.SpeakingChange) { data, view, position -> bindSpeakingView(data, view, position) }
        dataBinder.registerPayloadBinder(SeatChangePayload.SeatStatusChange) { data: StreamAndSeat, view, position ->
            // A new status redraws the seat: empty, locked or taken.
            bindSeatView(lifecycleScope, data, view, position)
            // A click listener on the root view is set in addition to the sub-layout's own
            // handler, so taps anywhere in the cell open the seat actions.
            view.setOnClickListener {
                lifecycleScope.launch {
                    clickSeatAction(data)
                }
            }
        }
        dataBinder.registerPayloadBinder(SeatChangePayload.MicStatusChange) { data: StreamAndSeat, view, position ->
            bindTakenMuteView(lifecycleScope, data, view, position)
            view.setOnClickListener {
                lifecycleScope.launch {
                    clickSeatAction(data)
                }
            }
        }

        val adapterBuilder = SimpleAdapterBuilderImpl(itemViewCreator, dataSource, dataBinder)
        val bindingAdapter = SimpleAdapterImpl(adapterBuilder)

        seatListLayout.recyclerView.adapter = bindingAdapter

        // Opens the seat actions when another part of the screen posts
        // OnOpenSeatOptionsPanelEvent. The fragment is the lifecycle owner, so events stop
        // arriving once it is destroyed. A null seatAndUser does nothing.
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

    /** A tap for a user who has no seat does nothing. */
    @JvmName("clickSeatActionIfSeated")
    private suspend fun clickSeatAction(seat: StreamAndSeat?) {
        // StreamAndSeat? and StreamAndSeat have the same type on the JVM, so the JvmName keeps the
        // two overloads' signatures apart. A call with a non-null argument resolves to the
        // overload below.
        if (seat != null) clickSeatAction(seat)
    }

    /**
     * Picks what a tap on a seat offers, grouped by SeatStatus ordinal. In the first group, the
     * owner and managers get a sheet: unlock alone if the seat is Locked, and otherwise join,
     * invite and lock. A Common user joins directly unless the seat is Locked, and any other role
     * gets nothing. An ordinal outside both groups does nothing.
     */
    private suspend fun clickSeatAction(
        seat: StreamAndSeat
    ) {
        val myRole = ChatroomManager.getMyRole()
        val seatStatus = seat.seatStatus
        // Grouped by SeatStatus ordinal
        when (seatStatus.ordinal) {
            0, 1, 4 -> {
                when (myRole) {
                    ChatroomRole.RoomOwner, ChatroomRole.Manager -> {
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
                        // Null means the sheet was dismissed, and then no action runs.
                        if (selectResult != null) {
                            executeChatroomSeatAction(selectResult, seat)
                        }
                    }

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
                // Tapping one's own seat offers user info, leaving and a self-mute toggle that is
                // chosen from muteSelf.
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
                    // For someone else's seat, the sheet of forced leave and a forced-mute toggle
                    // appears only when the user's role sorts before the occupant's in
                    // ChatroomRole's comparison order. Otherwise the tap goes straight to the user
                    // popup.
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
     * Lets the sheet lists write action.getUserActionLabel(). The extension compiles to the same
     * JVM signature as the one-argument method below, so the JvmName keeps the two apart.
     */
    @JvmName("userActionLabel")
    private fun UserAction.getUserActionLabel() = getUserActionLabel(this)

    /**
     * Pairs an action with its localized label, so the action sheet can return the action itself.
     * The when has no else, so every UserAction needs a branch here for the code to compile.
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

    /**
     * Same pairing for seat actions, used when the seat action sheets are built.
     */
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
     * Runs one seat action against the tapped seat's id. Dialog-driven branches suspend until the
     * user answers.
     */
    suspend fun executeChatroomSeatAction(action: SeatAction, seat: StreamAndSeat) {
        val seatId = seat.seatInfo.seatId
        when (action) {
            SeatAction.JoinMic -> {
                val roleData = viewModel.roleLiveData.value
                // Until the role data arrives, a join is dropped silently.
                if (roleData == null) {
                    // Room detail is not ready
                } else {
                    // Need apply join seat
                    if (
                        roleData.micNeedApply &&
                        ChatroomManager.getMyRole() == ChatroomRole.Common
                    ) {
                        // A Common user in a room with micNeedApply must confirm a request instead
                        // of taking the seat. The title embeds the seat id as HTML, a dismissed
                        // dialog counts as no, and a yes only sends a join request.
                        val childFragmentManager = fgm.childFragmentManager
                        val context = fgm.requireContext()
                        val result = showConfirmDialogForResult(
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
                        // Everyone else takes the seat directly, with RECORD_AUDIO passed. The
                        // stream is pushed only if that call neither threw nor returned false.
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

            // Self mute takes no seat id and acts on the user's own microphone. The forced actions
            // below address the seat instead.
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
                // The fragment tag includes the current time, so each time the dialog is shown it
                // gets a distinct tag.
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
                // The popup gets the room id and the occupant's uid. Its callback is
                // onRoleSelected, which opens the moderation sheet for that user.
                ChatroomUserPopup.showUserPopup(
                    fgm.requireContext(),
                    args.roomId,
                    seat.seatInfo.uid,
                    onRoleSelected
                )
            }
        }
    }
}

/** The seat, its status and the room's seats under the names the click actions use. */
internal val StreamAndSeat.seatInfo get() = seat

internal val StreamAndSeat.seatStatus get() = status

internal val ChatroomSeatLayout.listItem get() = args

/** The user actions' sheet, for the fragment manager it is shown in. */
internal suspend fun androidx.fragment.app.FragmentManager.showUserActionDialog(actions: List<Pair<UserAction, String>>) =
    ActionSheetDialogs.showActionSheet(this, actions)
