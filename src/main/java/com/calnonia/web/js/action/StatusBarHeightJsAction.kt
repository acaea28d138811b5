/*
 * Reports the device status bar height to the web page. onAction reads the height through
 * ImmersionBar, wraps it in JsStatusBarHeight and sends it as JSON through executeJs, and no input
 * is parsed.
 */
package com.calnonia.web.js.action

import android.webkit.WebView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calnonia.web.js.action.base.BaseJsAction
import com.vallelia.common.app.AppContext
import jsbridge.IWebJsCallback

class StatusBarHeightJsAction(webView: WebView, iWebJsCb: IWebJsCallback) :
    BaseJsAction(webView, iWebJsCb) {
    override fun parseJson(json: String) {

    }

    override fun onAction() {
        val statusHeight = ImmersionBar.getStatusBarHeight(AppContext.application!!)
        val jsStatusBarHeight = JsStatusBarHeight(
            data = JsStatusBarHeightData(
                height = statusHeight
            )
        )

        // If serialization gives null, nothing is sent.
        executeJs(data = Gson().toJson(jsStatusBarHeight) ?: return)


    }
}
