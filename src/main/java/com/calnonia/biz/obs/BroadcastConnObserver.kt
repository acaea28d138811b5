/*
 * Receives "broadcast.screen" pushes, reads the link_msg of the first broadcast entry and picks a
 * Gson model by its "tp" value. For both gift types, the room id and page list go through
 * passesChain, which asks each ObsFilter of the lazily built chain in turn. Lucky-gift rewards
 * that pass go to showLuckGiftBroadcaster, which applies its own room rule and then queues an
 * entry on a popup window tied to the current activity. Any error is caught and only printed.
 */
package com.calnonia.biz.obs

import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.Gson
import com.calnonia.biz.base.ConnObserver
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.calnonia.gift.UserGiftRewardPopupWindow
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.model.I18nInfo
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.viewmodel.NormalViewModel
import org.json.JSONObject
import core.ViewModelOwner

/**
 * 礼物信息监听器
 */
internal class BroadcastConnObserver : ConnObserver(
    "broadcast.screen",
    expandType = arrayOf("gift_broadcast_screen", "lucky_gift_reward")
) {
    /**
     * Created on first use. Order matters: the first non-null answer wins, so a false from
     * CurrentRoomChecker ends the chain before the home and mine checks run.
     */
    val checkerChain = lazy(BroadcastConnObserverCheckerChain2)

    override fun onResult(msg: JSONObject) {
        try {
            LogUtils.w("BroadcastConnObserver", "广播消息下行：broadcastInfo = $msg")
            // A missing "ms" array returns quietly, but an empty array, a missing link_msg or a
            // missing tp throws and ends in the catch below.
            val broadcastInfo = msg.optJSONArray("ms")?.getJSONObject(0) ?: return
            val linkMsg = broadcastInfo.getJSONObject("link_msg")
            when (linkMsg.getString("tp")) {
                "gift_broadcast_screen" -> {
                    LogUtils.w("BroadcastConnObserver", "普通礼物飘屏")
                    val json = linkMsg.toString()
                    // The whole link_msg object is mapped onto the model, so the model's fields
                    // must sit at the top level of link_msg; a null result stops handling.
                    val info = (if (json.isNotBlank()) {
                        Gson().fromJson(json, BroadcastGiftInfo::class.java) as BroadcastGiftInfo?
                    } else null) ?: return
                    if (passesChain(ChainCheckData(info.roomId, info.showPageList)))
                        LogUtils.w("BroadcastConnObserver", "showGiftBroadcaster")
                }

                "lucky_gift_reward" -> {
                    LogUtils.w("BroadcastConnObserver", "幸运礼物飘屏")
                    val json = linkMsg.toString()
                    val info = (if (json.isNotBlank()) {
                        Gson().fromJson(json, BroadcastLuckGiftInfo::class.java) as BroadcastLuckGiftInfo?
                    } else null) ?: return
                    if (passesChain(ChainCheckData(info.roomId, info.showPageList))) {
                        showLuckGiftBroadcaster(info)
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun passesChain(data: ChainCheckData): Boolean {
        // 依次询问各检查器，第一个给出明确结果（非 null）的决定是否展示
        var result: Boolean? = false
        for (filter in checkerChain.value.observers) {
            result = (filter as ObsFilter).accept(data)
            if (result != null) return result
        }
        return result ?: false
    }

    companion object {
        fun showLuckGiftBroadcaster(broadcastInfo: BroadcastLuckGiftInfo) {
            LogUtils.w("BroadcastConnObserver", "showLuckGiftBroadcaster")
            val act = AppContext.currentActivity() ?: return

            // A multiplier of 50 or more yields a non-empty placeholder id, so the popup shows on
            // any screen; e.g. rewardTimes 50 passes here, while 49 falls to the room check.
            val roomId = if (broadcastInfo.rewardTimes >= 50) {
                LogUtils.w("showLuckGiftBroadcaster", "1   roomId = 1")
                "1"
            } else {
                val roomId = ChatroomManager.roomId
                LogUtils.w("showLuckGiftBroadcaster", "2   receRoomId =${broadcastInfo.roomId} ,  roomId = $roomId")

                // Below the threshold the reward shows only in a ChatroomStreamAty whose
                // ChatroomManager.roomId equals the message's room id; any other screen or room
                // gives null, which, like an empty id, skips the popup.
                if (act is ChatroomStreamAty) {
                    // 只有当前房间才展示，房间ID保持一致
                    roomId.takeIf { it == broadcastInfo.roomId }
                } else null
            }
            if (roomId.isNullOrEmpty()) return
            val giftRewardPopupWindow: UserGiftRewardPopupWindow? = if (act is ViewModelOwner) {
                // The window is cached in the view model's localSavedHandler under a fixed key, so
                // later rewards in one activity reuse a single window and its queue; with a null
                // localSavedHandler, each call builds a new window that is not stored.
                var giftRewardPopupWindowTmp =
                    (act.viewModel as NormalViewModel).localSavedHandler?.get(
                        "UserGiftRewardPopupWindow"
                    ) as UserGiftRewardPopupWindow?
                if (giftRewardPopupWindowTmp == null) {
                    val giftRewardPopupWindow = UserGiftRewardPopupWindow(act)
                    (act.viewModel as NormalViewModel).localSavedHandler?.put(
                        "UserGiftRewardPopupWindow",
                        giftRewardPopupWindow
                    )
                    giftRewardPopupWindowTmp = giftRewardPopupWindow
                }
                giftRewardPopupWindowTmp
            } else {
                UserGiftRewardPopupWindow(act)
            }

            giftRewardPopupWindow?.apply {

                val nickName = broadcastInfo.rewardNick

                val giftNameJson = broadcastInfo.giftNameInternational.toString()
                // The i18n name object is serialized again and parsed as I18nInfo, and
                // getHolderStr supplies the name; giftName stays null if parsing gives null.
                val giftName = (if (giftNameJson.isNotBlank()) {
                    Gson().fromJson(giftNameJson, I18nInfo::class.java) as I18nInfo?
                } else null)?.getHolderStr()

                val url = broadcastInfo.giftPic
                val num = broadcastInfo.rewardNum.toLong()
                val uid = broadcastInfo.rewardUid.toLong()

                val info = UserGiftRewardPopupWindow.Info(
                    nickName,
                    giftName,
                    url,
                    num,
                    uid
                )
                pendingQueue.offer(info)
                showNext()
            }
        }
    }
}
