/*
 * Fans the room page's lifecycle calls and incoming messages out to its seven layout listeners,
 * which are built once per container from the same fragment, binding, view model and list item.
 * Special message kinds first reach their own hook on every layout and then go through the generic
 * message-added path, so each layout sees such a message twice.
 */
package container

import app.binding.FgmChatroomBinding
import app.chatroom4.ChatroomBackground
import chatroom.listener.ChatroomListener
import com.calnonia.chatroom.ui.room.stream.view.seat.ChatroomSeatLayout
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.chr.ui.room.stream.fgm.view.active.ChatroomActiveLayout
import com.calnonia.chr.ui.room.stream.fgm.view.bottom.ChatroomBottomLayout
import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomForegroundLayout
import com.calnonia.chr.ui.room.stream.fgm.view.msg.ChatroomMsgLayout
import com.calnonia.chr.ui.room.stream.fgm.view.top.ChatroomTopLayout

/**
 * The layouts of one room's page, from the background up to the foreground animations; every
 * page event and message is handed to each of them in that order.
 */
class ChatroomLayoutContainer(
    val fragment: ChatroomFgm,
    val binding: FgmChatroomBinding,
    val viewModel: ChatroomViewModel,
    val args: ChatroomListItem,
) {
    /**
     * Every forEach below walks this list in order, so the background reacts before the foreground
     * layer.
     */
    private val layouts: List<ChatroomListener> = listOf(
        ChatroomBackground(fragment, binding, viewModel, args),
        ChatroomTopLayout(fragment, binding, viewModel, args),
        ChatroomSeatLayout(fragment, binding, viewModel, args),
        ChatroomMsgLayout(fragment, binding, viewModel, args),
        ChatroomBottomLayout(fragment, binding, viewModel, args),
        ChatroomActiveLayout(fragment, binding, viewModel, args),
        ChatroomForegroundLayout(fragment, binding, viewModel, args),
    )

    fun onCreate() = layouts.forEach { it.onCreate() }

    /** The page is shown: the layouts start again. */
    fun show() = layouts.forEach { it.onVisible() }

    /** The page is released. */
    fun hide() = layouts.forEach {
        // Each layout is paused and then destroyed before the next one is touched; the layouts are
        // not all paused first.
        it.onPause()
        it.onDestroy()
    }

    fun updateDetail(detail: ChatroomDetail) = layouts.forEach { it.onRoomDetailLoaded(detail) }

    fun addMessage(message: ChatroomMessage) = layouts.forEach { it.onMessageAdded(message) }

    /**
     * Panel and follow-up messages have no hook of their own, so they are plain message additions.
     */
    fun showMsgPanelMsg(message: ChatroomMessage) = addMessage(message)

    fun showFollowUpAnchor(message: ChatroomMessage) = addMessage(message)

    /**
     * All seven onGiftMsg calls run before any onMessageAdded call, giving fourteen listener calls
     * for one gift.
     */
    fun showGiftMsg(message: ChatroomMessage) {
        layouts.forEach { it.onGiftMsg(message) }
        addMessage(message)
    }

    /**
     * Same two-pass order as gifts: the join hook on every layout first, then the generic add.
     */
    fun showJoinRoom(message: ChatroomMessage) {
        layouts.forEach { it.onJoinMsg(message) }
        addMessage(message)
    }

    fun showNotice(message: ChatroomMessage) {
        layouts.forEach { it.onNoticeMsg(message) }
        addMessage(message)
    }
}
