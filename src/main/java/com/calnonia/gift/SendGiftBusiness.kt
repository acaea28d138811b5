package com.calnonia.gift

import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.main.model.User
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils
import ie.ActivityHost
import jc.GiftApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.ContextProvider
import java.util.LinkedList

class SendGiftBusiness(val host: ContextProvider) {

    /**
     * 礼物计数窗口的数量
     */
    private val maxConcurrentShows = 2

    /**
     * [ShowGiftCountPopupWindow]的高度
     */
    var giftCountPopupHeight = 0

    /** 连击礼物待发送队列 */
    private val giftSendQueue = GiftSendQueue()

    private var doubleHitWindow: DoubleHitByGiftPopupWindow? = null

    /** 礼物计数PopupWindow  */
    val giftCountPopupWindowNowQueue by lazy { LinkedList<ShowGiftCountPopupWindow>() }

    val giftCountPopupWindowList: List<ShowGiftCountPopupWindow> by lazy {
        val list = ArrayList<ShowGiftCountPopupWindow>()
        for (i in 0 until maxConcurrentShows) {
            val window = ShowGiftCountPopupWindow(host.context)
            window.setOnDismissListener {
                // The contains check keeps a window from being queued twice when it is dismissed
                // while already marked free.
                if (!giftCountPopupWindowNowQueue.contains(window)) {
                    giftCountPopupWindowNowQueue.offer(window)
                }
            }
            if (!giftCountPopupWindowNowQueue.contains(window)) {
                giftCountPopupWindowNowQueue.offer(window)
            }
            // Only the first window sets the height, and it stays 0 until this list is first read.
            if (giftCountPopupHeight == 0) {
                giftCountPopupHeight = window.height
            }
            list.add(window)
        }
        list
    }

    /** 加入房间弹出框  */
    val joinRoomPopupWindows by lazy { JoinRoomPopupWindow(host.context) }

    val userGiftRewardPopupWindow by lazy { UserGiftRewardPopupWindow(host.context) }

    /** 待显示的全屏礼物 */
    val screenAnimQueue = LinkedList<ShowGiftCountPopupWindow.ShowSendGiftInfo>()

    /** 可复用的全屏礼物弹出框 */
    val screenPopupQueue = LinkedList<ScreenGiftShowPopupWindow>()

    fun checkAnimShowByType(checker: GiftSetting.() -> Unit = {}) {
        GiftSetting().checker()
    }

    private fun doubleHitBYGiftPopupWindow(): DoubleHitByGiftPopupWindow =
        doubleHitWindow ?: DoubleHitByGiftPopupWindow(host.context).apply {
            onStateChange = { state ->
                // 停止连击时只保留队首的礼物
                if (state == 0) {
                    // When the combo stops, every pending send but the head is dropped, so one
                    // more send goes out at most. If the queue is empty or has one entry, nothing
                    // changes.
                    val pending = giftSendQueue.pending
                    if (pending.size > 1) {
                        val first = pending.peek()
                        if (first != null) {
                            pending.clear()
                            pending.offer(first)
                        }
                    }
                }
            }
            // Caches the window so later calls reuse it and keep its onStateChange.
            doubleHitWindow = this
        }

    fun showDoubleHitClick(giftInfos: List<ShowGiftCountPopupWindow.ShowSendGiftInfo>?) {
        doubleHitBYGiftPopupWindow().apply {
            // The handler is replaced on every call, so a click sends the most recently passed
            // giftInfos.
            onDoubleHitClick = {
                val animator = it.countAnimator
                if (animator.isRunning) {
                    // Cancel first so a click mid-animation restarts the count from the beginning.
                    animator.cancel()
                }
                it.countAnimator.start()
                val handler = it.handler
                val hideRunnable = it.hideRunnable
                handler.removeCallbacks(hideRunnable)
                handler.postDelayed(hideRunnable, 3100L)
                val context = this@SendGiftBusiness.host.context
                (context as LifecycleOwner).lifecycleScope.launch {
                    sendDoubleHitGift(giftInfos)
                }
            }
        }
    }

    /** 连击再次赠送礼物 */
    private suspend fun sendDoubleHitGift(giftInfos: List<ShowGiftCountPopupWindow.ShowSendGiftInfo>?): Boolean {
        if (giftInfos.isNullOrEmpty()) {
            return false
        }
        val roomId =
            ((host.context as? ActivityHost)?.viewModel as NormalViewModel?)?.dataStore?.get("ROOM_ID_KEY") as String?
        val giftId = giftInfos[0].giftId
        val count = giftInfos[0].count
        val form =
            ((host.context as? ActivityHost)?.viewModel as NormalViewModel?)?.dataStore?.get("FORM_KEY") as Int?
        return if (form == 2) {
            // A room gift needs a room id. Without one, nothing is sent and false is returned.
            if (!roomId.isNullOrEmpty()) {
                sendRoomGift(giftInfos.map { it.peekId }, giftId, count, roomId)
            } else {
                false
            }
        } else {
            // Outside form 2, the count is always 1. The first entry's giftId applies to every
            // peekId.
            sendGift(giftInfos.map { it.peekId }, giftId, 1)
        }
    }

    private fun generateScreenGiftShowPopupWindow(): ScreenGiftShowPopupWindow =
        ScreenGiftShowPopupWindow(host.context).apply {
            onDismiss = {
                u_2.k("showScreen", "OnDismissListener 全屏动画关闭，开始加载下一个")
                screenPopupQueue.offer(this)
                val view = decorView
                if (view != null) {
                    showScreenGiftInWindow(view)
                }
            }
        }

    /** 显示下一个全屏礼物动画 */
    private fun showScreenGiftInWindow(anchor: View) {
        val info = screenAnimQueue.poll() ?: return
        // If no free window is pooled, a new one is made. Dismissing it adds it to the pool.
        val window = screenPopupQueue.poll() ?: generateScreenGiftShowPopupWindow()
        window.showGift(anchor, info)
    }

    @Keep
    data class GiftSetting(
        var screenGiftShow: Boolean = true,
        var joinUserShow: Boolean = true,
        var enterEffectShow: Boolean = true,
        var giftMessageShow: Boolean = true,
        var allEnable: Boolean = true,
        var enterEffectMute: Boolean = false,
        var screenGiftShowMute: Boolean = false
    )

    companion object {

        fun requestGiftRes(context: ComponentActivity) {
            context.lifecycleScope.launch {
                val response = UiUtils.callApi(GiftApi::class.java) { it.getGiftWall(2) }
                UiUtils.putData(context, "GIFT_RES_KEY" to response, true)
            }
        }

        fun startGiftDialog(context: FragmentActivity, defUsers: List<User>) {
            UiUtils.updateViewModel({ UiUtils.putValue("USERS_KEY", it, defUsers) }, context, true)
        }

        fun updateUser(context: FragmentActivity, defUsers: List<Long>?) {
            context.lifecycleScope.launch(Dispatchers.IO) {
                // 过滤掉无效用户
                var realUsers: List<User>? = GiftUserStore.users()?.filter { it.uid != 0L }
                if (!defUsers.isNullOrEmpty()) {
                    // 标记默认选中的用户
                    realUsers = realUsers?.map { user ->
                        if (defUsers.contains(user.uid)) {
                            // This only sets isChoose to true on the shared User objects. Users
                            // not in defUsers keep whatever flag they had.
                            user.isChoose = true
                        }
                        user
                    }
                }
                withContext(Dispatchers.Main) {
                    UiUtils.updateViewModel({ UiUtils.putValue("USERS_KEY", it, realUsers) }, context, true)
                }
            }
        }
    }
}
