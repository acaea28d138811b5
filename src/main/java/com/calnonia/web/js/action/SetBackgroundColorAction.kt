/*
 * Sets the WebView background from a colour string in the page's payload, read by parseJson and
 * applied by onAction.
 */
package com.calnonia.web.js.action

import android.graphics.Color
import android.webkit.WebView
import com.google.gson.b_2
import com.calnonia.web.js.action.base.BaseJsAction
import jsbridge.IWebJsCallback

class SetBackgroundColorAction(
    webView: WebView,
    iWebJsCb: IWebJsCallback,
) : BaseJsAction(webView, iWebJsCb) {

    private var jsBgColor: JsBgColor? = null

    override fun onAction() {
        // A null payload, data or color skips the call and keeps the current background.
        val bgColor = jsBgColor?.data?.color ?: return
        // If get() yields null, nothing is applied.
        mWebView.get()?.setBackgroundColor(
            try {
                Color.parseColor(bgColor)
            } catch (e: Exception) {
                Color.TRANSPARENT
            }
        )
    }

    override fun parseJson(json: String) {
        jsBgColor = if (json.isEmpty() || json.isBlank()) null else b_2().b(JsBgColor::class.java, json) as JsBgColor?
    }
}
