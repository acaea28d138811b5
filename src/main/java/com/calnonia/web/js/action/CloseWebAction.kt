/*
 * Handles the page's close request by forwarding it to the bridge callback's closeWeb.
 */
package com.calnonia.web.js.action

import android.webkit.WebView
import com.calnonia.web.js.action.base.BaseJsAction
import jsbridge.IWebJsCallback

class CloseWebAction(
    webView: WebView,
    iWebJsCb: IWebJsCallback,
) : BaseJsAction(webView, iWebJsCb) {

    override fun onAction() {
        mWebJsCb.closeWeb()
    }

    /**
     * No payload is read, so any JSON is ignored.
     */
    override fun parseJson(json: String) {
    }

}
