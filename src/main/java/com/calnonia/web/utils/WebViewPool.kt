/*
 * Holds one process-wide pool of idle AppWebViews, along with the WebConfig and user agent they
 * were built with, and builds each WebView with its settings and clients. idleViews and config
 * stay null until the pool is filled, and reading mWebViewPool or mWebConfig before then throws a
 * NullPointerException, so isInitialized tells callers whether that has happened.
 */
package com.calnonia.web.utils

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.media3.exoplayer.b_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.web.AppWebView
import com.calnonia.web.base.BaseWebViewClient
import java.util.LinkedList
import zc.WebChromeClientImpl
import zc.WebViewClientImpl

class WebViewPool {
    var idleViews: LinkedList<AppWebView>? = null
    var config: WebConfig? = null
    var userAgent: String? = null

    /** The idle WebViews, the config and the user agent, under the names their users read them by. */
    var mWebViewPool: LinkedList<AppWebView>
        get() = idleViews!!
        set(value) {
            idleViews = value
        }

    var mUserAgent: String?
        get() = userAgent
        set(value) {
            userAgent = value
        }

    var mWebConfig: WebConfig
        get() = config!!
        set(value) {
            config = value
        }

    val mParams: WebConfig
        get() = mWebConfig

    /** Whether PreloadIdleHandler has filled the pool. */
    fun isInitialized(): Boolean = idleViews != null

    companion object {
        /**
         * Created once, on first access to instance, under a lock so that concurrent first calls
         * share one pool.
         */
        val instanceLazy =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WebViewPool() }
        var defaultPoolSize = 3

        val instance: WebViewPool
            get() = instanceLazy.value

        /**
         * poolSize reads and writes defaultPoolSize, which starts at 3, while POOL_SIZE only reads
         * it.
         */
        var poolSize: Int
            get() = defaultPoolSize
            set(value) {
                defaultPoolSize = value
            }

        val POOL_SIZE: Int
            get() = poolSize


        @SuppressLint("SetJavaScriptEnabled")
        fun createWebView(config: WebConfig, userAgent: String?): AppWebView {
            // The application is wrapped in a MutableContextWrapper so the view's base context can
            // be replaced later without recreating the view.
            val webView = AppWebView(MutableContextWrapper(config.application))
            LogUtils.w("create webview:$webView")
            webView.setWebViewParams(config)
            val settings: WebSettings = webView.settings
            // Remote debugging is on only when the application is built debuggable.
            WebView.setWebContentsDebuggingEnabled(
                (config.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.databaseEnabled = true
            settings.setSupportMultipleWindows(false)
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.allowFileAccess = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                b_2.w(settings)
            }

            // A null or blank user agent leaves the WebView's default string in place.
            if (userAgent?.isNotBlank() == true){
                settings.userAgentString = userAgent
            }
            CookieManager.setAcceptFileSchemeCookies(true)
            CookieManager.getInstance().setAcceptCookie(true)
            // Each client is built twice. A first instance made from the config's fragmentStack or
            // tabNavigator only supplies its listener, and a second one made from that listener is
            // the one installed.
            val viewClient: BaseWebViewClient = WebViewClientImpl(config.fragmentStack)
            webView.setWebViewClient(WebViewClientImpl(viewClient.listener))
            val chromeClient: WebChromeDelegate = WebChromeClientImpl(config.tabNavigator)
            webView.setWebChromeClient(WebChromeClientImpl(chromeClient.listener))
            return webView
        }
    }
}
