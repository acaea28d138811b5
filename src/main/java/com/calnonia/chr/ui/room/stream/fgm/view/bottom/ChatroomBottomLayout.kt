/*
 * Runs the bottom bar of a chatroom screen. It wires the message input, emoji, toolbox, gift,
 * speaker and mic buttons to debounced listeners, and plays a gift button animation from an asset.
 * It also copies the speaker mute state from the RTC room and opens the gift panel when a matching
 * event arrives. The host calls it through ChatroomListener: onCreate does all the setup, and the
 * sent, failed and revoked message callbacks pass the message to c_2. The other callbacks do
 * nothing.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import com.calnonia.chr.ui.room.stream.openGiftPanel
import app.binding.FgmChatroomBinding
import app.binding.LayoutChatroomBottomBinding
import app.chatroom4.VideoCallback
import chatroom.listener.ChatroomListener
import chatroom.listener.NotNullChecks as c_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnonia.chr.event.OnOpenChatroomGiftPanelEvent
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.main.chatroom.ChatroomManager
import com.vallelia.common.base.launchInLifecycleScope
import com.vallelia.common.base.setDefaultDebounceClick
import com.opensource.svgaplayer.SVGAParser

class ChatroomBottomLayout(
    val fgm: ChatroomFgm,
    roomBinding: FgmChatroomBinding,
    val viewModel: ChatroomViewModel,
    args: ChatroomListItem
) : ChatroomListener {

    /**
     * Room this bar belongs to; its roomId filters incoming gift panel events.
     */
    val args: ChatroomListItem
    /**
     * The bar's own views, taken from the room screen's binding rather than inflated here.
     */
    val binding: LayoutChatroomBottomBinding

    init {
        binding = roomBinding.bottomLayout
        this.args = args
    }


    private fun onOpenGiftPanelEvent(event: OnOpenChatroomGiftPanelEvent) {
        // Events for other rooms are ignored. Only the room this layout was built for opens its
        // panel, with the event's users chosen.
        if (event.roomId == args.roomId)
            // Runs in the fragment's lifecycle scope, so opening stops with the fragment. The
            // panel is opened before the event's choices are applied to it.
            fgm.launchInLifecycleScope {
                fgm.openGiftPanel(args.roomId)
                openGiftPanelFromEvent(this@ChatroomBottomLayout, event)
            }
    }

    override fun onCreate() {
        // The gift button shows an SVGA animation decoded from assets and drawn into giftSvgaImage
        // by the callback.
        SVGAParser.shareParser().decodeFromAssets("svga/chatroom_btn_gift.svga", VideoCallback(null, binding.giftSvgaImage, 1))

        binding.msgInputContainer.setDefaultDebounceClick(msgInputClickListener())

        binding.emojiImage.setDefaultDebounceClick(emojiClickListener())

        binding.toolboxImage.setDefaultDebounceClick(toolboxClickListener())

        binding.giftSvgaImage.setDefaultDebounceClick(giftClickListener())

        // The mute state is only known while the RTC room is joined
        val rtcRoom = ChatroomManager.getRtcRoom()
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            val value = rtcRoom.isMuteSpeaker()
            // The current mute value goes through the same listener a later change uses, so the
            // speaker icon starts in sync.
            muteChangeListener().invoke(value)
            LogUtils.w("ChatroomManager", "静音: $value")
        } else {
            LogUtils.d("ChatroomManager", "无法执行: isMuteSpeaker, 当前不在房间")
        }


        binding.soundImage.setDefaultDebounceClick(soundClickListener())
        binding.micImage.setDefaultDebounceClick(micClickListener())

        // Observing with the fragment as lifecycle owner ties delivery to the fragment's
        // lifecycle, so no manual unregister is needed in onDestroy.
        LiveEventBus
            .get(OnOpenChatroomGiftPanelEvent::class.java)
            .observe(fgm, this::onOpenGiftPanelEvent)
    }

    override fun onMessageFailed(message: ChatroomMessage) {
        c_2.Z(message)
    }

    override fun onMessageAdded(msg: ChatroomMessage) = Unit

    override fun onMessageSent(message: ChatroomMessage) {
        c_2.a0(message)
    }

    override fun onMessageRead(msg: ChatroomMessage) = Unit


    override fun onMessageRevoked(message: ChatroomMessage) {
        c_2.Y(message)
    }

    override fun onDestroy() = Unit

    override fun onPause() = Unit

    override fun onRoomDetailLoaded(detail: ChatroomDetail) = Unit

    private fun msgInputClickListener() = ChatroomBottomLayoutInitListener1(this)

    private fun emojiClickListener() = ChatroomBottomLayoutInitListener2(this)

    private fun toolboxClickListener() = ChatroomBottomLayoutInitListener3(this)

    private fun giftClickListener() = ChatroomBottomLayoutInitListener4(this)

    private fun muteChangeListener() = ChatroomBottomLayoutInitListener5(this)

    private fun soundClickListener() = ChatroomBottomLayoutInitListener6(this)

    private fun micClickListener() = ChatroomBottomLayoutInitListener7(this)
}

/** The bottom bar's speaker and mic buttons under the names the listeners use. */
internal val LayoutChatroomBottomBinding.ivSpeaker get() = soundImage

internal val LayoutChatroomBottomBinding.ivMic get() = micImage
