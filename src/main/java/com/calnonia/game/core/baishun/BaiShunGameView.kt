/*
 * A transparent WebView hosts a game page and links it to native code. Construction installs a
 * GameWebViewClient and exposes a GameJsBridge to page scripts as NativeBridge. Both are created
 * lazily from this view. The view holds the game config and the BaiShunGameCore listener as shared
 * state, and callJS sends data back to the page through a javascript: URL.
 */
package com.calnonia.game.core.baishun

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class BaiShunGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    internal var gameConfigBean: BaiShunJsBridge.JsRespGetConfigData? = null

    /**
     * Only setGameStatusListener and the gameStatusListener setter can change this, because its
     * setter is private.
     */
    internal var actionListener: BaiShunGameCore? = null
        private set

    private val mBaiShunWebClient by lazy {
        GameWebViewClient(this)
    }

    private val mJsBridge by lazy {
        GameJsBridge(this)
    }

    fun setGameStatusListener(listener: BaiShunGameCore) {
        actionListener = listener
    }

    init {
        webViewClient = mBaiShunWebClient
        setBackgroundColor(Color.TRANSPARENT)
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process.
        setWebContentsDebuggingEnabled(false)
        @Suppress("DEPRECATION")
        settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            allowFileAccess = true
            allowUniversalAccessFromFileURLs = false

            // Prefer cached resources, falling back to the network
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            databaseEnabled = true
            domStorageEnabled = true
            databasePath = context.applicationContext.filesDir.absolutePath
            setSupportZoom(true)
        }
        // The interface takes effect on the next page load, so it must be registered before any
        // game URL is loaded.
        addJavascriptInterface(mJsBridge, "NativeBridge")
    }

    /** The config handed to the game when it asks for it (getConfig). */
    var gameConfig: BaiShunJsBridge.JsRespGetConfigData?
        get() = gameConfigBean
        set(value) {
            gameConfigBean = value
        }

    var gameStatusListener: BaiShunGameCore?
        get() = actionListener
        /**
         * The default setter name would have the same JVM signature as setGameStatusListener, so
         * it is renamed.
         */
        @JvmName("assignGameStatusListener")
        set(value) {
            // Assigning null is ignored, so this setter cannot clear the listener.
            value?.let { setGameStatusListener(it) }
        }

    /** Calls the page's JS function with the JSON argument. */
    fun callJS(funName: String, jsonData: String) = loadUrl("javascript:$funName($jsonData)")
}
