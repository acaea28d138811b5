/*
 * Drives the gift effects shown in a room: small count popups for sent gifts, full-screen
 * animations for gifts and entry effects, join-room notices and the combo resend popup, all gated
 * by a GiftSetting held in a MutableStateFlow. Sent gifts go onto a stack and are shown in one of
 * three count popups taken from a free queue; popups return to that queue when dismissed.
 * Full-screen requests are de-duplicated by animId onto another stack, then played one at a time
 * through a queue of full-screen windows, with each finished window pulling the next request.
 * Combo resends read the room id and source from the host view model and call GiftRepository.
 */
package com.calnonia.gift

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import api.GiftApi
import com.calnonia.gift.ShowGiftCountPopupWindow.ShowSendGiftInfo
import com.calnonia.main.model.User
import com.calnonia.main.model.response.GiftResourceResponse
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.b_2
import com.tans.tuiutils.state.CoroutineState
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.sp.DataStoreUtil
import com.vallelia.common.util.UiUtils
import host.BusinessHost
import ie.ActivityHost
import java.util.LinkedList
import java.util.Queue
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.ContextProvider

/**
 * 礼物管理
 */
@SuppressLint("StaticFieldLeak")
class SendGiftBusiness(val host: ContextProvider) : CoroutineState<SendGiftBusiness.GiftSetting>, GiftOperate {
    /**
     * [ShowGiftCountPopupWindow]的高度
     */
    var giftCountPopupHeight = 0

    /** 连击礼物待发送队列 */
    private val giftSendQueue = GiftSendQueue()

    /**
     * Cache for the combo popup built by doubleHitBYGiftPopupWindow(); it must be declared before
     * the doubleHitBYGiftPopupWindow field, whose initializer writes it, or its own null
     * initializer would run afterwards and wipe the cached window.
     */
    private var doubleHitWindow: DoubleHitByGiftPopupWindow? = null

    private val userGiftRewardPopupWindow: UserGiftRewardPopupWindow by lazy {
        UserGiftRewardPopupWindow(host.getContext())
    }

    /**
     * 加入房间弹窗
     */
    private val joinRoomPopupWindows: JoinRoomPopupWindow by lazy {
        JoinRoomPopupWindow(host.getContext())
    }

    /**
     * 双击操作
     */
    val doubleHitWinView: DoubleHitWinView = DoubleHitWinView(host.getContext())

    /**
     * 双击操作
     */
    private val doubleHitBYGiftPopupWindow: DoubleHitByGiftPopupWindow = doubleHitBYGiftPopupWindow().apply {
        // Hides doubleHitWinView whenever the popup fires its listeners.
        listeners.add { doubleHitWinView.visibility = View.GONE }
    }

    /**
     * 下载器
     */
    private val downloader: DownLoadGiftBusiness =
        DownLoadGiftBusiness(this, (host.getViewModel() as NormalViewModel).viewModelScope)

    /**
     * 全屏动画弹窗，播放结束后回到队列并继续展示下一个
     */
    private val screenGiftShowPopupWindow: ScreenGiftShowPopupWindow = ScreenGiftShowPopupWindow(host.getContext()).apply {
        // When an animation ends the window puts itself back in screenPopupQueue and, if it has a
        // decorView, pops the next stacked request, so full-screen effects play back to back; the
        // lambda reads screenPopupQueue only when called, after that field exists.
        completeCallback = {
            screenPopupQueue.offer(this)
            decorView?.let { showScreenGiftInWindow(it) }
        }
    }

    /**
     * 上次开始播放全屏动画的时间
     */
    private var lastShowTime = 0L

    /**
     * 礼物赠送总数控件集合
     */
    val giftCountPopupWindowList: List<ShowGiftCountPopupWindow> by lazy {
        // Builds maxConcurrentShows windows on first access and also fills
        // giftCountPopupWindowNowQueue with them, so the free queue stays empty until this list
        // has been read.
        val list = ArrayList<ShowGiftCountPopupWindow>()
        for (i in 0 until maxConcurrentShows) {
            val window = ShowGiftCountPopupWindow(host.context)
            // A dismissed window goes back to the free queue; the contains check keeps a window
            // from being queued twice.
            window.setOnDismissListener {
                if (!giftCountPopupWindowNowQueue.contains(window)) {
                    giftCountPopupWindowNowQueue.offer(window)
                }
            }
            if (!giftCountPopupWindowNowQueue.contains(window)) {
                giftCountPopupWindowNowQueue.offer(window)
            }
            // Only the first window's height is stored in giftCountPopupHeight; later windows do
            // not overwrite it.
            if (giftCountPopupHeight == 0) {
                giftCountPopupHeight = window.height
            }
            list.add(window)
        }
        list
    }

    /**
     * 礼物赠送总数同时显示的队列
     */
    val giftCountPopupWindowNowQueue: Queue<ShowGiftCountPopupWindow> by lazy {
        // Holds the count windows free to show; showGiftInWindow polls from it and dismissal
        // returns windows to it.
        LinkedList<ShowGiftCountPopupWindow>()
    }

    /**
     * 礼物信息队列
     */
    private val sendGiftInfoStack = Stack<ShowSendGiftInfo>()

    /**
     * 全屏坐骑等资源图列
     */
    val screenAnimInfoStack = Stack<ShowSendGiftInfo>()

    /** 待显示的全屏礼物 */
    val screenAnimQueue = LinkedList<ShowGiftCountPopupWindow.ShowSendGiftInfo>()

    /**
     * 全屏动画弹窗队列
     */
    val screenPopupQueue = LinkedList<ScreenGiftShowPopupWindow>().apply {
        // Starts with the one full-screen window, which must already be built, hence this field's
        // place after screenGiftShowPopupWindow; a window is polled out while it plays and offered
        // back when done or when its effect is switched off.
        offer(screenGiftShowPopupWindow)
    }

    /**
     * Read only inside the lazy list, after construction, so its later declaration does not leave
     * it at 0 there.
     */
    private val maxConcurrentShows: Int = 3

    private val settingFlow =
        MutableStateFlow(GiftSetting())

    /**
     * 该页面是否是前台
     * */
    fun isHostResumed(): Boolean {
        // Only a context that is a LifecycleOwner can count as resumed; any other context, or a
        // state below RESUMED, gives false, which holds back count popups and MP4/spine effects.
        val currentState = (host.getContext() as? LifecycleOwner)?.lifecycle?.currentState
        val r = currentState?.isAtLeast(Lifecycle.State.RESUMED)
        LogUtils.w("checkResume", ":currentState = ${(host.getContext() as? LifecycleOwner)?.lifecycle?.currentState} , r = $r")
        return r == true
    }


    fun f() = settingFlow

    /**
     * Current settings snapshot; callers read it again at each decision rather than caching it, so
     * a later flow update applies to the next check.
     */
    fun g(): GiftSetting = l().value

    fun l() = settingFlow

    /**
     * 加载MP4动画和spine
     * @param resId 礼物id
     * @param showType 礼物类型
     * @param remoteUrl 远程资源文件
     * @param name 礼物名称
     */
    private fun loadMp4AndSpineAnim(
        resId: Long,
        showType: Int,
        showFrom: Int,
        remoteUrl: String,
        name: String,
        popupWindow: ScreenGiftShowPopupWindow?,
        animInfo: ShowSendGiftInfo,
    ) {
        // A null result sends the request back to the stack, to be tried again when a window is
        // freed.
        val file = downloader?.downloadGifts(resId, remoteUrl = remoteUrl, showType = showType, showFrom = showFrom, name = name)
        if (file == null) {
            LogUtils.w("showScreen", "innerLoadMp4AndSpineAnim 还没下载等待下载")
        }
        if (popupWindow == null) {
            LogUtils.w("showScreen", "innerLoadMp4AndSpineAnim popup == null")
        }
        if (!isHostResumed()) {
            LogUtils.w("showScreen", "innerLoadMp4AndSpineAnim checkResume = false")
        }
        // All three must hold to play: a file, a free window and a resumed host; otherwise the
        // info is pushed back, and if an entry with the same animId is already stacked it is
        // dropped.
        if (file != null && popupWindow != null && isHostResumed()) {
            // The window leaves the free queue while it plays; lastShowTime lets
            // showScreenGiftInWindow detect a queue empty for more than 10 s.
            screenPopupQueue.poll()
            lastShowTime = System.currentTimeMillis()
            val resFrom = animInfo.resFrom
            val setting = g()
            if (setting.allEnable) {
                // Entry effects (resFrom 1) obey enterEffectShow and their mute switch; all others
                // obey screenGiftShow and screenGiftShowMute.
                if (resFrom == 1) {
                    if (setting.enterEffectShow) {
                        val mute = if (animInfo.resFrom == 1) {
                            setting.enterEffectMute
                        } else {
                            setting.screenGiftShowMute
                        }
                        val e = ResAnimInfo(file.absolutePath, showType, showFrom, mute)
                        popupWindow.show(e)
                    }
                } else if (setting.screenGiftShow) {
                    val mute = if (animInfo.resFrom == 1) {
                        setting.enterEffectMute
                    } else {
                        setting.screenGiftShowMute
                    }
                    val e = ResAnimInfo(file.absolutePath, showType, showFrom, mute)
                    popupWindow.show(e)
                }
            }
            // When nothing was shown no completion will come, so the window is returned at once;
            // e.g. allEnable false gives showsEffect false and the window goes straight back.
            if (!setting.showsEffect(resFrom)) {
                screenPopupQueue.offer(popupWindow)
            }
        } else {
            pushScreenAnimInfo(animInfo)
        }
    }

    /**
     * 加载svga
     * @param showType
     * @param showFrom
     * @param remoteUrl
     */
    private fun loadSvgaAnim(
        showType: Int,
        showFrom: Int,
        remoteUrl: String,
        popupWindow: ScreenGiftShowPopupWindow?,
        animInfo: ShowSendGiftInfo,
    ) {
        // Unlike loadMp4AndSpineAnim, no download or resume check is made; without a free window
        // the info goes back on the stack, as there, and is tried when a window finishes.
        if (popupWindow == null) {
            pushScreenAnimInfo(animInfo)
        } else {
            screenPopupQueue.poll()
            lastShowTime = System.currentTimeMillis()
            LogUtils.w("showScreen",
                "innerLoadSvgaAnim " + "动画类型是 ${animInfo.resType} , resId = ${animInfo.resId} " +
                        "，resFrom =${animInfo.resFrom} 开始播放 , 移除信息 ${g()}")
            val resFrom = animInfo.resFrom
            val setting = g()
            // The window is returned before the early returns below, so a suppressed effect never
            // keeps it out of the queue.
            if (!setting.showsEffect(resFrom)) {
                screenPopupQueue.offer(popupWindow)
            }
            if (setting.allEnable) {
                // Mute goes by showFrom, which callers pass as the info's resFrom, so it matches
                // the MP4 path's choice.
                val mute = if (showFrom == 1) {
                    setting.enterEffectMute
                } else {
                    setting.screenGiftShowMute
                }
                val e = if (resFrom == 1) {
                    if (!setting.enterEffectShow) {
                        return
                    }
                    // The remote URL itself is passed on, not a local file path.
                    ResAnimInfo(remoteUrl, showType, animInfo.resFrom, mute)
                } else {
                    if (!setting.screenGiftShow) {
                        return
                    }
                    ResAnimInfo(remoteUrl, showType, animInfo.resFrom, mute)
                }
                popupWindow.show(e)
            }
        }
    }

    override fun getContext(): Context? {
        return host.getContext()
    }

    /**
     * 赠送礼物显示逻辑
     */
    fun showGiftInWindow(decorView: View) {
        // A stack, so the most recently added gift info is shown first; peek does not remove it,
        // so the info stays waiting when no window is free.
        val showSendGiftInfoQueue = sendGiftInfoStack
        // Reading this list first builds the windows and fills the free queue that the poll below
        // depends on.
        val showSendGiftPopupWindows = giftCountPopupWindowList
        // peek on an empty Stack throws, which becomes null here.
        val peek = try {
            showSendGiftInfoQueue.peek()
        } catch (e: Throwable) {
            null
        }
        LogUtils.w("innerShowGiftInWindow",
            ":showSendGiftPopupWindows = ${showSendGiftPopupWindows.size} " +
                    ",  showSendGiftInfoQueue.size = ${showSendGiftInfoQueue.size}")
        if (peek != null && isHostResumed()) {
            val poll = giftCountPopupWindowNowQueue.poll()
            if (poll != null) {
                showSendGiftInfoQueue.pop()
                // The window's index in the list sets its vertical slot; e.g. a 1000 px decor view
                // and 100 px windows give y = -633 + 100 * index, so -633, -533 and -433.
                val count = showSendGiftPopupWindows.indexOf(poll)
                LogUtils.w("SendGiftBusiness", "view.measuredHeight = ${decorView.measuredHeight} popup.height  = ${poll.height}")
                // With the message switch off the info is still popped and discarded, and the
                // window is returned unused.
                if (g().allEnable && g().giftMessageShow) {
                    val y = (decorView.measuredHeight * -0.6330100000000001 + poll.height * count).toInt()
                    poll.anchorView = decorView
                    poll.currentInfo = peek
                    // Clears any pending dismiss left from the window's last use before starting a
                    // fresh 5 s timer.
                    poll.handler.removeCallbacks(poll.dismissRunnable)
                    poll.updateInfo(poll.currentInfo)
                    poll.showAsDropDown(decorView, 0, y)
                    poll.showAnimator.start()
                    // 5秒后自动消失
                    poll.handler.postDelayed(poll.dismissRunnable, 5000L)
                } else {
                    giftCountPopupWindowNowQueue.offer(poll)
                }
            }
        }
    }

    /**
     * 全屏礼物显示逻辑
     */
    private fun showScreenGiftInWindow(decorView: View) {
        // pop takes the newest request; an empty stack throws, becomes null and ends playback.
        val current = try {
            screenAnimInfoStack.pop()
        } catch (e: Throwable) {
            null
        }
        if (current != null) {
            var peek = screenPopupQueue.peek()
            if (peek != null) {
                LogUtils.w("showScreen",
                    "innerShowScreenGiftInWindow 当前popupwindow已经准备好")
                peek.decorView = decorView
            } else {
                // With no free window but more than 10 s since the last start, the main window is
                // used anyway; within 10 s peek stays null and the load methods push the info
                // back.
                if (System.currentTimeMillis() - lastShowTime > 1000 * 10) {
                    LogUtils.w("showScreen",
                        "innerShowScreenGiftInWindow 未知情况，直接展示")
                    peek = screenGiftShowPopupWindow
                }
            }
            if (current.resFrom == 1) {
                LogUtils.w("showScreen",
                    "innerShowScreenGiftInWindow ${"动画类型是 ${current.resType} , resId = ${current.resId} , 来自入场"}")
                val name = current.name
                // An entry effect without a name or URL returns here and, having been popped, is
                // dropped.
                if (name.isNullOrEmpty()) return
                val resUrl = current.resUrl
                if (resUrl.isNullOrEmpty()) return
                // resType 1 and 3 go to the file-based path, 2 to the URL path; any other type is
                // dropped.
                when (current.resType) {
                    1, 3 -> {
                        loadMp4AndSpineAnim(current.resId, current.resType, current.resFrom, resUrl, name, peek, current)
                    }

                    2 -> {
                        loadSvgaAnim(current.resType, current.resFrom, resUrl, peek, current)
                    }
                }
            } else {
                LogUtils.w("showScreen",
                    "innerShowScreenGiftInWindow ${"动画类型是 ${current.resType} , resId = ${current.resId} , 来自礼物"}")
                // Gift effects look up their resource by resId in the list stored under
                // GIFTS_INFO; a blank or missing value, or no match, drops the request.
                val value = DataStoreUtil.readPreference<String>("", "GIFTS_INFO")
                val giftResourceResponses: Array<GiftResourceResponse>? =
                    if (value != null && value.isNotEmpty() && value.isNotBlank()) {
                        b_2().b(Array<GiftResourceResponse>::class.java, value)
                    } else {
                        null
                    }
                val find =
                    giftResourceResponses?.find { it.id == current.resId }
                if (find != null) {
                    // A zero resType or an empty name on the request is filled from the stored
                    // resource before loading.
                    if (current.resType == 0) {
                        current.resType = find.res_type
                    }
                    if (current.name.isNullOrEmpty()) {
                        current.name = find.name
                    }
                    // The branch goes by the stored res_type, while current.resType, possibly set
                    // by the caller, is what the load methods receive.
                    when (find.res_type) {
                        1, 3 -> {
                            loadMp4AndSpineAnim(find.id, current.resType, current.resFrom, find.url!!, find.name!!, peek, current)
                        }

                        2 -> {
                            val url = find.url!!
                            find.name!!
                            loadSvgaAnim(current.resType, current.resFrom, url, peek, current)
                        }
                    }
                }
            }
        } else {
            LogUtils.w("showScreen",
                "当前已经没有全屏动画info，播放停止-------------------------------------------------")
        }
    }

    private var lastQueuedCount: Int = 0

    /**
     * 推送全屏动画信息
     */
    private fun pushScreenAnimInfo(animInfo: ShowSendGiftInfo?): Boolean {
        // De-duplicates by animId: pushes and returns true when no waiting request shares it,
        // returns false otherwise; callers use false to skip starting playback.
        val stack = screenAnimInfoStack
        val find = stack.find { it.animId == animInfo?.animId }
        if (find == null) {
            LogUtils.w("showScreen",
                "pushSendScreenShowSendGiftInfo 动画类型是 ${animInfo?.resType} , resId = ${animInfo?.resId} " +
                        "，resFrom =${animInfo?.resFrom} 添加动画")
            stack.push(animInfo!!)
            return true
        }
        return false
    }

    /**
     * 展示全屏礼物动画
     */
    fun showAnimInWindowByInfo(view: ConstraintLayout, info: ShowSendGiftInfo) {
        runCatching {
            // Returning inside runCatching leaves the whole function; any exception in the block
            // is swallowed.
            if (!info.has_effect) {
                LogUtils.w("showAnimInWindowByInfo", "info.name = ${info.name} 不触发特效")
                return
            }
            // Entry effects are filtered here when their switch is off; gift effects with
            // screenGiftShow off are still stacked and handled when loaded.
            if (info.resFrom == 1 && !g().enterEffectShow) {
                return
            }
            val addFlag = pushScreenAnimInfo(info)
            // Playback starts only for a newly stacked request; windows that finish pick up the
            // rest.
            if (addFlag) {
                LogUtils.w("showScreen",
                    "showAnimInWindowByInfo , resId = ${info.resId} ，resType = ${info.resType} , resFrom = ${info.resFrom} info 添加成功")
                showScreenGiftInWindow(view)
            }
        }
    }

    /**
     * 双击
     */
    fun showDoubleHitClick(view: View, list: List<ShowSendGiftInfo>) {
        val runCatching = runCatching {
            // An open popup is closed first so the new list replaces the old one.
            if (doubleHitBYGiftPopupWindow.isShowing) {
                doubleHitBYGiftPopupWindow.dismiss()
            }
            if (list.isNotEmpty()) {
                // Installs the click handler for this list before setGifts, so a callback value of
                // 3 resends these gifts.
                showDoubleHitClick(list)
                doubleHitBYGiftPopupWindow.setGifts(ArrayList(list)) { if (it == 3) doubleHitBYGiftPopupWindow.onDoubleHitClick?.invoke(doubleHitBYGiftPopupWindow) }
                doubleHitBYGiftPopupWindow.showAt(view)
            } else {
                doubleHitBYGiftPopupWindow.dismiss()
            }
        }
        // Errors from the block are logged and printed, not rethrown.
        if (runCatching.isFailure) {
            LogUtils.w("showDoubleHitClick", "isFailure = ")
            runCatching.onFailure { it.printStackTrace() }
        } else {
            LogUtils.w("showDoubleHitClick", "succed = ")
        }
    }


    /**
     * Every field is a val and defaults to true, so a change means emitting a new copy through
     * settingFlow.
     */
    data class GiftSetting(
        val allEnable: Boolean = true,// 总开关
        val screenGiftShow: Boolean = true,// 礼物全屏显示开关
        val screenGiftShowMute: Boolean = true,// 礼物全屏进场静音开关
        val giftMessageShow: Boolean = true,// 左下角礼物信息显示开关
        val enterEffectShow: Boolean = true,// 入场特效全屏显示开关
        val enterEffectMute: Boolean = true,// 入场特效声音开关
        val joinUserShow: Boolean = true,// 左下角加入房间信息显示开关
    ) {
        /** Whether an effect shows: entry effects (resFrom 1) by their switch, others by the screen-gift one. */
        fun showsEffect(resFrom: Int) = allEnable && if (resFrom == 1) enterEffectShow else screenGiftShow
    }

    /**
     * 直接添加
     */
    fun sendGiftEvent(view: ConstraintLayout, info: ShowSendGiftInfo) {
        // b records whether the gift merged into one already on screen or waiting.
        var b = false
        val isCombo = info.is_combo
        val showSendGiftInfoStack = sendGiftInfoStack
        // Only combo gifts merge; non-combo gifts are always pushed and shown as new.
        if (isCombo) {
            for (popup in giftCountPopupWindowList) {
                // A matching window that is not showing is skipped, so its stale info cannot
                // absorb the count.
                val last = popup.currentInfo ?: continue
                if (last.checkSameCombo(info)) {
                    if (popup.isShowing) {
                        b = true
                        LogUtils.w("sendGiftEvent", " 接收到的礼物数量为 num = ${info.count} ")
                        val showing = popup.currentInfo!!
                        // Counts add up, e.g. 5 shown plus an incoming 3 gives 8, and the 5 s
                        // dismiss timer restarts from now.
                        showing.count = info.count + showing.count
                        popup.currentInfo?.let { latest ->
                            popup.handler.removeCallbacks(popup.dismissRunnable)
                            popup.currentInfo = latest
                            if (popup.isShowing) {
                                popup.updateInfo(popup.currentInfo)
                                popup.handler.postDelayed(popup.dismissRunnable, 5000L)
                            } else {
                                popup.updateInfo(popup.currentInfo)
                            }
                        }
                        if (popup.isShowing) {
                            // 重新播放数量变化动画
                            val animator = popup.countAnimator
                            // A running count animation is ended before restarting, so each merge
                            // replays it from the start.
                            if (animator.isStarted || animator.isRunning) {
                                animator.pause()
                                animator.end()
                            }
                            animator.start()
                        }
                        break
                    }
                }
            }
            // With no visible match, a matching info still waiting on the stack takes the count
            // instead and will appear with the total.
            if (!b) {
                for (f in showSendGiftInfoStack) {
                    if (f.checkSameCombo(info)) {
                        b = true
                        f.count = info.count + f.count
                        break
                    }
                }
            }
        }
        // A merged gift neither pushes a new entry nor triggers a show.
        if (b) {

        } else {
            showSendGiftInfoStack.push(info)
        }
        if (b) {
            // 已存在完成连击
        } else {
            // 展示礼物连击
            showGiftInWindow(view)
        }
    }

    /**
     * 用户加入房间
     */
    fun showJoinRoom(view: View,joinInfo: JoinRoomPopupWindow.UserInfo) {
        // Any exception here is swallowed by runCatching.
        runCatching {
            val settingFlow = g()
            val enableJoinRoom = settingFlow.allEnable && settingFlow.joinUserShow
            if (enableJoinRoom) {
                joinRoomPopupWindows.apply {
                    joinInfo.x = 0
                    // x is 0 and y is -0.7 of the view's measured height, e.g. -1400 for a 2000 px
                    // view.
                    joinInfo.y = (view.measuredHeight * -0.7).toInt()
                }.also { popup ->
                    popup.anchorView = view
                    // While a notice is showing, later ones wait in the popup's joinInfoQueue.
                    if (popup.isShowing) {
                        popup.joinInfoQueue.offer(joinInfo)
                    } else {
                        popup.showJoinInfo(joinInfo, joinInfo.x, joinInfo.y)
                    }
                }
            }
        }
    }

    /**
     * The checker runs on a fresh default GiftSetting, not on the current settingFlow value.
     */
    fun checkAnimShowByType(checker: GiftSetting.() -> Unit = {}) {
        GiftSetting().checker()
    }

    /**
     * Builds the popup once and caches it in doubleHitWindow; later calls return the cached one.
     */
    private fun doubleHitBYGiftPopupWindow(): DoubleHitByGiftPopupWindow =
        doubleHitWindow ?: DoubleHitByGiftPopupWindow(host.context).apply {
            onStateChange = { state ->
                // 停止连击时只保留队首的礼物
                if (state == 0) {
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
            doubleHitWindow = this
        }

    fun showDoubleHitClick(giftInfos: List<ShowGiftCountPopupWindow.ShowSendGiftInfo>?) {
        doubleHitBYGiftPopupWindow().apply {
            // Each call replaces the handler, so a click resends the list from the most recent
            // call.
            onDoubleHitClick = {
                val animator = it.countAnimator
                if (animator.isRunning) {
                    // The count animation restarts and the hide timer is pushed back to 3.1 s
                    // after this click.
                    animator.cancel()
                }
                it.countAnimator.start()
                val handler = it.handler
                val hideRunnable = it.hideRunnable
                handler.removeCallbacks(hideRunnable)
                handler.postDelayed(hideRunnable, 3100L)
                val context = this@SendGiftBusiness.host.context
                (context as LifecycleOwner).lifecycleScope.launch {
                    // The resend runs in the host's lifecycle scope and is cancelled with it; the
                    // host context must be a LifecycleOwner or the cast throws.
                    sendDoubleHitGift(giftInfos)
                }
            }
        }
    }

    /** 连击再次赠送礼物 */
    private suspend fun sendDoubleHitGift(giftInfos: List<ShowGiftCountPopupWindow.ShowSendGiftInfo>?): Boolean {
        // An empty or null list sends nothing and returns false.
        if (giftInfos.isNullOrEmpty()) {
            return false
        }
        val roomId =
            ((host.context as? ActivityHost)?.viewModel as NormalViewModel?)?.dataStore?.get("ROOM_ID_KEY") as String?
        val giftId = giftInfos[0].giftId
        // Gift id and count come from the first info only, while the receivers are every info's
        // peekId.
        val count = giftInfos[0].count
        val form =
            ((host.context as? ActivityHost)?.viewModel as NormalViewModel?)?.dataStore?.get("FORM_KEY") as Int?
        return if (form == 2) {
            if (!roomId.isNullOrEmpty()) {
                sendRoomGift(giftInfos.map { it.peekId }, giftId, count, roomId)
            } else {
                false
            }
        } else {
            sendGift(giftInfos.map { it.peekId }, giftId, 1)
        }
    }

    private fun generateScreenGiftShowPopupWindow(): ScreenGiftShowPopupWindow =
        ScreenGiftShowPopupWindow(host.context).apply {
            onDismiss = {
                LogUtils.w("showScreen", "OnDismissListener 全屏动画关闭，开始加载下一个")
                screenPopupQueue.offer(this)
                val view = decorView
                if (view != null) {
                    showScreenGiftInWindow(view)
                }
            }
        }


    /**
     * Exposes the same flow g() reads, so settings pushed through CoroutineState take effect at
     * the next check.
     */
    override val stateFlow: MutableStateFlow<GiftSetting> get() = settingFlow

    /** The current settings, as the downloader reads them. */
    val setting: GiftSetting get() = g()

    /** The combo popup, as the room's layouts call it. */
    val doubleHitPopupWindow: DoubleHitByGiftPopupWindow get() = doubleHitBYGiftPopupWindow

    private suspend fun sendRoomGift(receivers: List<Long>, giftId: Long, count: Int, roomId: String): Boolean =
        GiftRepository.sendGift(this, receivers, giftId, count, roomId)

    private suspend fun sendGift(receivers: List<Long>, giftId: Long, count: Int): Boolean =
        GiftRepository.sendGiftByIM(this, ArrayList<Any>(receivers), giftId, count)

    companion object {

        /** Requests the gift wall from the given scope (the activity's own). */
        fun requestGiftRes(context: ComponentActivity, scope: CoroutineScope) = scope.launch { requestGiftRes(context) }

        // Requests getGiftWall(2) in the activity's lifecycleScope and stores the response under
        // GIFT_RES_KEY; the overload taking a scope only launches this call, so the request itself
        // runs in lifecycleScope.
        fun requestGiftRes(context: ComponentActivity) {
            context.lifecycleScope.launch {
                val response = UiUtils.callApi(GiftApi::class.java) { getGiftWall(2) }
                UiUtils.putData(context, "GIFT_RES_KEY" to response, true)
            }
        }

        // Puts the given users under USERS_KEY in the activity's view model as they are.
        fun startGiftDialog(context: FragmentActivity, defUsers: List<User>) {
            UiUtils.updateViewModel({ UiUtils.putValue("USERS_KEY", it, defUsers) }, context, true)
        }

        // Loads users on the IO dispatcher and posts them under USERS_KEY on Main.
        fun updateUser(context: FragmentActivity, defUsers: List<Long>?) {
            context.lifecycleScope.launch(Dispatchers.IO) {
                // 过滤掉无效用户
                var realUsers: List<User>? = GiftUserStore.users()?.filter { it.uid != 0L }
                // Users with uid 0 have been filtered out; those whose uid is in defUsers get
                // isChoose set on the same objects, others keep their flag, and a null store
                // result is posted as null.
                if (!defUsers.isNullOrEmpty()) {
                    // 标记默认选中的用户
                    realUsers = realUsers?.map { user ->
                        if (defUsers.contains(user.uid)) {
                            user.isChoose = true
                        }
                        user
                    }
                }
                // The view model is updated on the main thread.
                withContext(Dispatchers.Main) {
                    UiUtils.updateViewModel({ UiUtils.putValue("USERS_KEY", it, realUsers) }, context, true)
                }
            }
        }
    }
}
