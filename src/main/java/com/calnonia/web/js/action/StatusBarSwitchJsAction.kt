/*
 * Forwards a page's request to show or hide the status bar to the host callback. parseJson stores
 * the payload and onAction reads it.
 */
package com.calnonia.web.js.action

import android.webkit.WebView
import com.google.gson.Gson
import com.calnonia.web.js.action.base.BaseJsAction
import jsbridge.IWebJsCallback

class StatusBarSwitchJsAction(
    webView: WebView,
    iWebJsCb: IWebJsCallback
) : BaseJsAction(webView, iWebJsCb) {

    var statusBarSwitch: JSStatusBarSwitch? = null

    override fun parseJson(json: String) {
        statusBarSwitch =
            if (json.isEmpty() || json.isBlank())
                null
            else Gson().fromJson(json, JSStatusBarSwitch::class.java)

    }

    override fun onAction() {
        // A blank payload, missing data or a null flag all count as false, so only an explicit
        // true enables it.
        mWebJsCb.onStatusBarSwitch(statusBarSwitch?.data?.isEnable == true)
    }

}
