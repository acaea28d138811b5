/*
 * Fills the shared WebView pool while the main thread's message queue is idle. On first run it
 * creates a preload session whose controller takes the config from the shared state. Later runs
 * reuse that session. It then resets the pool's list, user agent and config and creates poolSize
 * WebViews from that config.
 */
package com.calnonia.web

import android.os.MessageQueue
import com.calnonia.web.utils.WebViewController
import com.calnonia.web.utils.WebViewPool
import java.util.LinkedList

/**
 * WebView 初始化
 */
internal class PreloadIdleHandler(private val state: PreloadState) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        // The session is stored in the shared state, so only the first run creates a new
        // controller.
        if (state.session == null) {
            state.session = PreloadSession().apply {
                controller = WebViewController().apply {
                    config = state.config
                }
            }
        }
        state.session!!.apply {
            val pool = WebViewPool.instance
            val config = controller?.config
            if (config != null) {
                // Fill the pool with WebViews built from the config
                WebViewPool.poolSize = config.poolSize
                // A fresh list replaces any earlier pool contents rather than adding to them.
                pool.mWebViewPool = LinkedList()
                pool.mUserAgent = ""
                pool.mWebConfig = config
                for (i in 0 until WebViewPool.poolSize) {
                    pool.mWebViewPool.add(WebViewPool.createWebView(config, pool.mUserAgent))
                }
            }
        }
        // Returning false removes this handler from the queue after one run.
        return false
    }
}
