/*
 * Starts country code selection through the bridge callback, passing a result callback that wraps
 * this action so the pick can be reported back.
 */
package com.calnonia.web.js.action

import android.webkit.WebView
import com.calnonia.web.js.action.base.BaseJsAction
import jsbridge.IWebJsCallback

/**
 * 国家码选择
 */
class CountryPickAction(
    webView: WebView,
    iWebJsCallback: IWebJsCallback,
) : BaseJsAction(webView, iWebJsCallback) {

    override fun onAction() {
        mWebJsCb.pickCountry(CountryPickActionCallback(this))
    }

    /**
     * The payload is ignored; no parameters are needed.
     */
    override fun parseJson(json: String) {
    }

}
