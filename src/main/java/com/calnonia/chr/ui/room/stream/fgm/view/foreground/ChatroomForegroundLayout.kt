/*
 * Listens to chatroom events for the room page's foreground layer and turns gift and join messages
 * into on-screen effects. Effects that go through giftView play only while it is set: onVisible
 * sets it when the activity is a BusinessHost, and onPause and onDestroy clear it, so between
 * those calls those effects are skipped. Plain gifts with neither effect nor combo go instead to a
 * lazily created ChatroomMicAnimHelper, which queues and plays them by itself. Join messages start
 * a coroutine in the fragment's lifecycle scope.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.foreground

import androidx.lifecycle.lifecycleScope
import chatroom.listener.NotNullChecks as c_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.Gson
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.mng.ChatroomGiftCache
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.gift.SendGiftBusiness
import com.calnonia.gift.getSendGiftBusiness
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.loginUid
import com.calnonia.main.model.response.Gift
import com.vallelia.common.base.launchInLifecycleScope
import app.binding.FgmChatroomBinding
import host.BusinessHost
import kotlinx.coroutines.launch
import com.calnonia.chr.ui.room.stream.fgm.view.fg.showFirstGuideAfterDelay
import com.calnonia.chr.ui.room.stream.fgm.view.fg.showJoinVehicle
import chatroom.listener.ChatroomListener

class ChatroomForegroundLayout(val fragment: ChatroomFgm, val binding: FgmChatroomBinding, viewModel: ChatroomViewModel, args: ChatroomListItem) : ChatroomListener {


    var giftView: SendGiftBusiness? = null
    /**
     * Created on the first gift routed to the mic animation. Its init reads the online count
     * view's window position at that moment, and that position is not recomputed afterwards.
     */
    private val localAnimHelper: ChatroomMicAnimHelper by lazy {
        ChatroomMicAnimHelper(binding)
    }

    override fun onCreate() {
        fragment.launchInLifecycleScope {
            showFirstGuideAfterDelay()
        }
    }

    override fun onDestroy() {
        giftView = null
    }

    /** The page is shown: gift effects play through the screen's gift business from now on. */
    override fun onVisible() {
        val activity = fragment.requireActivity()
        giftView = if (activity is BusinessHost) activity.getSendGiftBusiness() else null
    }

    override fun onRoomDetailLoaded(detail: ChatroomDetail) {

    }

    override fun onGiftMsg(msg: ChatroomMessage) {
        c_2.Z(msg)
        // Any exception in the body is caught and discarded, so a malformed gift message loses its
        // remaining effects instead of crashing the listener.
        runCatching {
            LogUtils.w("ChatroomForegroundLayout", "onGiftMsg msg = ${Gson().toJson(msg)}")
            val sendGiftEvent = msg.sendGiftEvent
            // A missing event or id falls back to key 0. A gift absent from the cache leaves gift
            // null, so both flags below become false and the gift takes the mic animation route.
            val sendGiftId = sendGiftEvent?.id?.toLong() ?: 0L
            var gift: Gift? = null
            try {
                gift = ChatroomGiftCache.giftMap[sendGiftId]
            } catch (e: Exception) {
            }
            val hasEffect = gift?.has_effect ?: false
            var isCombo = gift?.isCombo ?: false
            // The looked-up flags are written back onto the message itself.
            msg.has_effect = hasEffect
            msg.is_combo = isCombo
            // Routing: no effect and not combo goes to the mic animation; effect and not combo
            // plays the window animation; combo plays neither here, though the event loop below
            // still runs.
            if (!hasEffect) {
                if (!isCombo) {
                    // runCatching is inline, so a null event returns from onGiftMsg itself and
                    // skips the event loop and the lucky gift check.
                    localAnimHelper.enqueueGift(msg.sendGiftEvent ?: return)
                }
            } else {
                val sendGiftInfo = msg.asShowSendGiftInfo();
                if (!isCombo) {
                    giftView?.showAnimInWindowByInfo(binding.rootView, sendGiftInfo)
                }
            }
            // Runs for every gift, combo or not, once the event is non-null. Nothing is sent while
            // giftView is null.
            msg.asShowSendGiftInfos().forEach { giftInfo ->
                giftView?.sendGiftEvent(binding.rootView, giftInfo)
            }

            if (msg.sendGiftEvent?.lucky_gift != null) {
                LogUtils.w("ChatroomTopLayout", "onGiftMsg msg = ${msg}")

                val rewardUid: Int = msg.sendGiftEvent?.lucky_gift?.reward_uid ?: 0
                val rewardNum: Int = msg.sendGiftEvent?.lucky_gift?.reward_num ?: 0
                val rewardTimes: Int = msg.sendGiftEvent?.lucky_gift?.reward_times ?: 0
                // Example: reward_num 500 and reward_times 10 for the logged-in uid calls
                // showWinReward(500, 10). A missing field defaults to 0 and shows nothing, and so
                // does a reward for another uid.
                if (rewardNum > 0 && rewardTimes > 0) {
                    if (LoginSessionStore.loginUid == rewardUid) {
                        giftView?.doubleHitWinView?.showWinReward(rewardNum, rewardTimes)
                    }
                }


            }
        }


    }

    override fun onMessageRead(message: ChatroomMessage) {
        c_2.Y(message)
    }

    override fun onJoinMsg(msg: ChatroomMessage) {
        LogUtils.w("ChatroomForegroundLayout", "onJoinMsg msg = ${Gson().toJson(msg)}")
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        fragment.lifecycleScope.launch {
            showJoinVehicle(msg)
        }
    }

    override fun onNoticeMsg(msg: ChatroomMessage) {
        c_2.a0(msg)
        LogUtils.w("ChatroomForegroundLayout", "onNoticeMsg msg = ${Gson().toJson(msg)}")
    }

    override fun onMessageRevoked(msg: ChatroomMessage) {

    }

    override fun onMessageAdded(message: ChatroomMessage) {
    }

    override fun onMessageSent(message: ChatroomMessage) {
    }

    override fun onMessageFailed(message: ChatroomMessage) {
    }

    override fun onPause() {
        // Cleared here as well as in onDestroy, so window effects stay off while paused until the
        // next onVisible.
        giftView = null


    }
}
