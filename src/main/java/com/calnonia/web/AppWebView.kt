package com.calnonia.web

import android.content.Context
import android.webkit.WebView
import com.calnonia.web.utils.WebAppParams
import com.calnonia.web.utils.WebConfig

/**
 * The app's WebView: WebViewPool builds it on a MutableContextWrapper and hands it the loading and
 * error settings of its config.
 */
class AppWebView(context: Context) : WebView(context) {

    var webViewParams: WebAppParams? = null

    /** Told whether the page came up white. */
    var blackMonitorCallback: ((Boolean) -> Unit)? = null

    fun setWebViewParams(config: WebConfig) {
        webViewParams = config.appWebParams.also {
            it.loadingState = config.loadingState
            it.loadingView = config.loadingView
            it.errorLayoutRes = config.emptyLayoutId
        }
    }
}
