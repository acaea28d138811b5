/*
 * Exposes @JavascriptInterface methods that the game page's JavaScript calls on a BaiShunGameView.
 * Every handler except getConfig reaches the hosting popup by casting the view's actionListener to
 * BaiShunPopupHolder. It then marks the game as loaded, passes a recharge request to the launch
 * callback's helper, or dismisses the popup. getConfig answers by calling the named JavaScript
 * callback with the view's gameConfigBean, serialized by b_2().f. WebView runs these methods on
 * its bridge thread rather than the UI thread, so dismiss and callJS are posted to the view.
 */
package com.calnonia.game.core.baishun

import android.webkit.JavascriptInterface
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.game.launcher.baishun.BaiShunLaunchCallback
import com.calnonia.game.popup.baishun.BaiShunPopupHolder

class GameJsBridge(private val mWebView: BaiShunGameView) {

    /** The game's web view, which the bridge's calls into JavaScript load in. */
    val gameView: BaiShunGameView
        get() = mWebView

    @JavascriptInterface
    fun gameLoaded(params: String) {
        mWebView.actionListener?.let { actionListener ->
            val baiShunPopupHolder = actionListener as BaiShunPopupHolder
            val baiShunPopup = baiShunPopupHolder.popup
            LogUtils.i(baiShunPopup::class.java.simpleName, "游戏内加载成功")
            // The flag is set directly on the bridge thread and is not posted.
            baiShunPopup.isGameLoaded = true
        }
    }

    @JavascriptInterface
    fun gameRecharge(params: String) {
        mWebView.actionListener?.let { actionListener ->
            val baiShunPopupHolder = actionListener as BaiShunPopupHolder
            val baiShunPopup = baiShunPopupHolder.popup
            val listener = baiShunPopup.watchListener
            // If the popup has no watchListener, the recharge call does nothing and logs nothing.
            if (listener != null) {
                listener as BaiShunLaunchCallback
                val launchedGame = listener.gameBean
                LogUtils.i("BaiShunGameHelper", "游戏内金币不足: gameId=${launchedGame.gameId}, version=${launchedGame.gameVersion}")
                listener.gameHelper.mOnActionCallback.onGameRecharge(baiShunPopup)
            }
        }
    }

    @JavascriptInterface
    fun destroy(params: String) {
        mWebView.actionListener?.let { actionListener ->
            val baiShunPopupHolder = actionListener as BaiShunPopupHolder
            val baiShunPopup = baiShunPopupHolder.popup
            LogUtils.i(baiShunPopup::class.java.simpleName, "游戏关闭")
            // Posted because dismissing touches views, which the bridge thread must not do.
            mWebView.post { baiShunPopup.dismiss() }
        }
    }

    /**
     * JS调用获取游戏配置
     *
     * @param params String
     */
    @JavascriptInterface
    fun getConfig(params: String) {
        LogUtils.i(GameJsBridge::class.java.simpleName, "游戏调用getConfig")
        // Blank params give a null request, so nothing is sent back. Otherwise reqBean is the
        // result of b_2().b on params.
        val reqBean: BaiShunJsBridge.JsReqGetConfigData? = if (params.isBlank()) null
        else com.google.gson.b_2().b(BaiShunJsBridge.JsReqGetConfigData::class.java, params)
        reqBean?.let {
            val callback = reqBean.jsCallback
            if (callback != null) {
                val configData = mWebView.gameConfigBean
                // If the view has no config yet, the call is ignored and the JavaScript callback
                // never fires.
                if (configData != null) {
                    // A null result becomes an empty string, so callJS still runs, but with an
                    // empty argument.
                    val configJson = com.google.gson.b_2().f(configData) ?: ""
                    mWebView.post { mWebView.callJS(callback, configJson) }
                }
            }
        }
    }
}
