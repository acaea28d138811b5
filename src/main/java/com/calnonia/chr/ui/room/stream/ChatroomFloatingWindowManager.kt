/*
 * Shows and hides an app-wide floating window for the current chatroom. A private show/hide flag
 * is combined with ChatroomManager.stateFlow in a coroutine that init starts on the main
 * dispatcher, and each resulting pair goes to FloatingWindowCollector.INSTANCE. requestShowWindow
 * and requestHideWindow only change that flag, while launchShowWindow and launchHideWindow run the
 * real work on the main thread. doShowWindow installs a FloatingX window under the tag
 * "ChatroomFloatingWindow", and doHideWindow finds it by that same tag, so a show must come before
 * any hide.
 */
package com.calnonia.chr.ui.room.stream

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.binding.ChatroomFloatingWindowBinding
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.main.base.AppBaseApplication
import com.calnonia.main.base.load
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.RoomLoggedIn
import com.calnonia.dec.ActivityStack
import com.opensource.svgaplayer.SVGAParser
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxBorderMargin
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.imp.FxAppControlImpl
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

object ChatroomFloatingWindowManager :
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Declared above the init block, so it already holds its value when start() reads it; the flag
     * starts as hidden.
     */
    private val stateHolder = MutableStateFlow(WindowState(false))

    /**
     * 是否显示悬浮窗
     */
    @JvmField
    val isShowingWindow = lazy { AtomicBoolean(false) }

    /** The window follows the room's state from the first use of this object on. */
    init {
        start(this)
    }

    /**
     * Both updaters ignore the current state and build a fresh WindowState, so a request sets the
     * flag outright rather than toggling it.
     */
    private val requestHideWindow: (WindowState) -> WindowState = {
        WindowState(false)
    }
    private val requestShowWindow: (WindowState) -> WindowState = {
        WindowState(true)
    }

    fun start(scope: CoroutineScope) {
        scope.launch {
            // combine emits a pair once both flows have a value, then again whenever either one
            // changes.
            stateHolder
                .combine(ChatroomManager.stateFlow){windowState, chatroomState ->
                    windowState to chatroomState
                }
                .collect(FloatingWindowCollector.INSTANCE)
        }
    }

    fun requestShowWindow() = stateHolder.update(requestShowWindow)

    fun requestHideWindow() = stateHolder.update(requestHideWindow)

    /** Shows the window for the logged-in room, on the main thread. */
    fun launchShowWindow(loginState: RoomLoggedIn) {
        launch { doShowWindow(loginState) }
    }

    fun launchHideWindow() {
        launch { doHideWindow() }
    }

    /** The window's close button: closing leaves the room, not just the window. */
    fun onCloseClick(view: View?) {
        // The view argument is unused; any click leaves the room.
        ChatroomManager.logoutRoom(null)
    }

    fun doShowWindow(loginState: RoomLoggedIn) {
        // Throws if the application instance has not been set yet.
        val ctx = AppBaseApplication.instance!!
        // 初始化FloatingX
        val binding = ChatroomFloatingWindowBinding.inflate(LayoutInflater.from(ctx))
        binding.apply {
            val context: Context = ctx
            // Throws ClassCastException if neither the context nor its applicationContext is an
            // Application.
            val appContext = context as? Application ?: context.applicationContext as Application
            val scopeType = FxScopeType.APP
            // 从右到左的语言靠左下显示，否则靠右下显示
            val locale = AppBaseApplication.instance!!.resources.configuration.locales.get(0)
            // For example, a right-to-left locale anchors the window at the bottom left, and every
            // other locale at the bottom right.
            val gravity = if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
                FxGravity.LEFT_OR_BOTTOM
            } else {
                FxGravity.RIGHT_OR_BOTTOM
            }
            val helper = FxAppHelper("ChatroomFloatingWindow", appContext, arrayListOf(), arrayListOf(), true, scopeType)
            helper.enableDebugLog = false
            helper.layoutView = root
            helper.gravity = gravity
            helper.displayMode = FxDisplayMode.Normal
            helper.defaultX = 0.0f
            helper.defaultY = -300.0f
            helper.borderMargin = FxBorderMargin()
            helper.adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT
            helper.enableEdgeAdsorption = true
            helper.enableEdgeRebound = true
            helper.enableHalfHide = false
            helper.fxLogTag = ""
            helper.viewLifecycleListeners = arrayListOf()
            helper.enableDebugLog = false
            // scopeType is fixed to APP above, so only the "app" branch runs here.
            if (scopeType == FxScopeType.SYSTEM) {
                helper.initLog("system")
            } else {
                helper.initLog("app")
            }
            // Each call inflates a new binding and installs it under the same tag that
            // doHideWindow looks up.
            FloatingX.install(helper).show()

            // 设置封面
            caverIv.load(loginState.roomInfo?.cover)

            val url = "svga/chatroom_min_live.svga"
            val callback = SvgaVideoCallback(roomSvga)
            // Decoding is handed to the callback, which receives the result for roomSvga.
            SVGAParser.shareParser().decodeFromAssets(url, callback)
            roomSvga.startAnimation()

            // 设置事件
            // 关闭悬浮窗
            closeImageView.setOnClickListener {
                ChatroomManager.logoutRoom(null)
            }
            // Opens the stream page on top of the last activity in ActivityStack; if that list is
            // empty, the click does nothing.
            root.setOnClickListener { button: View? ->
                ActivityStack.activityList().lastOrNull()?.also { topActivity ->
                    topActivity.startActivity(Intent(topActivity, ChatroomStreamAty::class.java).apply {
                        // The room id from the login state is passed under the "PAGE_ARGS" key.
                        val pageArgs = ChatroomPageArgs(loginState.roomId)
                        putExtra("PAGE_ARGS", pageArgs)
                    })
                }
            }
        }
    }

    fun doHideWindow() {
        // Throws IllegalStateException if no window was installed under this tag, for example when
        // hiding before any show.
        val control = FloatingX.fxs["ChatroomFloatingWindow"]
            ?: error("fxs[ChatroomFloatingWindow]==null!,Please check if FloatingX.install() or AppHelper.setTag() is called.")
        (control as FxAppControlImpl).hide()
    }
}
