/*
 * Reports the game web view's page-load events to the launch flow. Each override reaches the popup
 * by casting the view's gameStatusListener to BaiShunPopupHolder. When the popup has a
 * watchListener, it treats that listener as a BaiShunLaunchCallback. Page start only logs the
 * game's id and version. Page finish also notifies the helper's action callback that the game
 * opened. A main-frame load error reports a failed launch and closes the popup.
 */
package com.calnonia.game.core.baishun

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.game.launcher.baishun.BaiShunLaunchCallback
import com.calnonia.game.popup.baishun.BaiShunPopupHolder

class GameWebViewClient(private val gameView: BaiShunGameView) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        gameView.gameStatusListener?.let { iStatusListener ->
            val baiShunPopupHolder = iStatusListener as BaiShunPopupHolder
            val baiShunPopup = baiShunPopupHolder.popup
            val listener = baiShunPopup.watchListener
            if (listener != null) {
                listener as BaiShunLaunchCallback
                val launchedGame = listener.gameBean
                LogUtils.i("BaiShunGameHelper", "游戏打开成功: gameId=${launchedGame.gameId}, version=${launchedGame.gameVersion}")
                // WebView can call onPageFinished again on reloads or later navigations, so
                // onGameOpened may be called more than once for the same popup.
                listener.gameHelper.mOnActionCallback.onGameOpened()
            }
        }
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        gameView.gameStatusListener?.let { iStatusListener ->
            val baiShunPopupHolder = iStatusListener as BaiShunPopupHolder
            val baiShunPopup = baiShunPopupHolder.popup
            val listener = baiShunPopup.watchListener
            if (listener != null) {
                listener as BaiShunLaunchCallback
                val launchedGame = listener.gameBean
                LogUtils.i("BaiShunGameHelper", "游戏打开: gameId=${launchedGame.gameId}, version=${launchedGame.gameVersion}")
            }
        }
    }

    override fun onReceivedError(
        webView: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(webView, request, error)
        // Errors on subresources such as images or scripts are ignored, and only a failed main
        // document counts as a failed launch. A null request is treated like a subresource.
        if (request?.isForMainFrame != true) return
        gameView.gameStatusListener?.let { iStatusListener ->
            val baiShunPopupHolder = iStatusListener as BaiShunPopupHolder
            val baiShunPopup = baiShunPopupHolder.popup
            val listener = baiShunPopup.watchListener
            if (listener != null) {
                listener as BaiShunLaunchCallback
                listener.onLaunchFailed()
            }
            // The popup is dismissed whether or not a watchListener is set.
            baiShunPopup.dismiss()
        }
    }
}
