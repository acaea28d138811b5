/*
 * Drives a chatroom fragment's room UI through its layout container, long connection and view
 * model. onCreate prepares the container, sends view-model events through a one-second debounce
 * into a detail query, and routes each long-connection message type to a container call. onDestroy
 * shows the container, subscribes, queries detail and seats, and observes role data, but only
 * while the activity and fragment are live and the flag allows. release reverses this and re-arms
 * the flag. onPause calls release whenever the fragment is hidden or the activity is gone.
 */
package com.calnonia.chr.ui.room.stream.chatroom

import com.calnonia.chr.ui.room.stream.openGiftPanel
import androidx.lifecycle.flowWithLifecycle
import app.binding.FgmChatroomBinding
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.conn.ChatroomConn
import com.calnonia.chr.ui.room.mng.ChatroomGiftCache
import com.calnonia.gift.openGiftPanel
import com.vallelia.common.base.isActivityAlive
import com.vallelia.common.base.launchInLifecycleScope
import container.ChatroomLayoutContainer
import kotlinx.coroutines.flow.debounce
import chatroom.listener.PageLifecycle
import java.util.concurrent.atomic.AtomicBoolean

class ChatroomView(
    val fgm: ChatroomFgm,
    val viewBinding: FgmChatroomBinding,
    val viewModel: ChatroomViewModel,
    val args: ChatroomListItem
):
    PageLifecycle {
    /**
     * Built on the first read of layoutContainer, so every lifecycle method shares one instance.
     */
    private val layoutContainerLazy = lazy {
        ChatroomLayoutContainer(
            fgm, viewBinding, viewModel, args,
        )
    }

    val layoutContainer by layoutContainerLazy

    private val longConnSubscriberLazy = lazy {
        ChatroomConn(
            args.roomId
        )
    }

    val longConnSubscriber by longConnSubscriberLazy

    /**
     * Starts true. onDestroy runs its setup only while this is true and then clears it, and
     * release sets it back, so the setup runs once per release.
     */
    private val attached = AtomicBoolean(true)

    override fun onDestroy() {
        if (!isActivityAlive(fgm.requireActivity())) {
            return
        }
        if (!fgm.isAdded || fgm.isDetached) {
            return
        }

        if (!attached.get()) {
            return
        }

        attached.set(false)

        fgm.requireActivity().openGiftPanel(args.roomId)

        layoutContainer.show()

        longConnSubscriber.subscribe()

        viewModel.queryDetail(args.roomId)

        viewModel.querySeatList(args.roomId)

        ChatroomGiftCache.loadGiftsIfEmpty()

        // Null role values are skipped, and non-null ones update the container alongside the
        // second observer below.
        with(viewModel.roleLiveData) {
            observe(fgm) { detail ->
                if (detail == null) {
                    return@observe
                }
                layoutContainer.updateDetail(detail)
            }

            observe(fgm, RoomDetailObserver(this@ChatroomView))
        }
    }

    override fun onPause() {
        if (!fgm.isVisible && isActivityAlive(fgm.activity)) {
            // The fragment was removed
            release()
        } else if (!isActivityAlive(fgm.activity)) {
            // The activity was destroyed
            release()
        } else {
            // The screen was turned off: keep the view attached
        }
    }

    fun release() {
        attached.set(true)
        layoutContainer.hide()
        longConnSubscriber.unsubscribe(true)
        with(viewModel) {
            // Drops every fgm-owned observer on both live data, including the two added in
            // onDestroy, so a later setup does not stack duplicates.
            roleLiveData.removeObservers(fgm)
            followLiveData.removeObservers(fgm)
        }
    }

    override fun onCreate() {

        layoutContainer.onCreate()

        fgm.launchInLifecycleScope {
            // Collection pauses while the lifecycle is below STARTED. A burst of events yields one
            // query: events at 0, 400 and 900 ms trigger a single queryDetail at about 1900 ms.
            viewModel.events
                .flowWithLifecycle(fgm.lifecycle)
                .debounce(1000)
                .collect(ChatroomDetailRefresher(this@ChatroomView))
        }

        longConnSubscriber.apply {
            onGiftMsg = { msg ->
                layoutContainer.showGiftMsg(msg)
            }

            onMsgPanelMsg = { msg ->
                layoutContainer.showMsgPanelMsg(msg)
            }

            // Only join_room, set_admin and cancel_admin raw messages reach the container; other
            // types are dropped.
            onMsgPanelRawMsg = { msg ->
                if (msg.tp == "join_room") {
                    layoutContainer.showJoinRoom(msg)
                }
                if (msg.tp == "set_admin" || msg.tp == "cancel_admin") {
                    layoutContainer.showNotice(msg)
                }
            }

            onNoticeMsg = { msg ->
                layoutContainer.showNotice(msg)
            }

            onSeatMsg = { msg ->
                viewModel.refreshDetailDebounce()
            }
        }

    }

    /** Asks a viewer who doesn't follow the host to follow, once the detail is in. */
    fun checkFollowUp(detail: ChatroomDetail) {
        fgm.launchInLifecycleScope { checkFollowUpAnchor(detail, this@ChatroomView) }
    }
}
