/*
 * Base class for bridge actions. Each subclass parses a JSON payload in parseJson, acts in
 * onAction, and may reply to the page through executeJs, which hands the WebView from the soft
 * reference to JsInvoker.
 */
package com.calnonia.web.js.action.base

import android.webkit.WebView
import androidx.annotation.Keep
import com.calnonia.web.utils.JsInvoker
import jsbridge.IWebJsCallback
import java.lang.ref.SoftReference

@Keep
abstract class BaseJsAction {

    private val webView: WebView
    val mWebView: SoftReference<WebView>
    val mWebJsCb: IWebJsCallback

    constructor(webView: WebView, mWebJsCb: IWebJsCallback) {
        this.webView = webView
        mWebView = SoftReference(this.webView)
        this.mWebJsCb = mWebJsCb
    }

    abstract fun parseJson(json: String)
    abstract fun onAction()

    /**
     * method defaults to executeJavaScript, and data is the JSON string passed with it.
     */
    fun executeJs(method: String = "executeJavaScript", data: String): Boolean {
        return JsInvoker.callJs(mWebView.get(), method, data)
    }
}
