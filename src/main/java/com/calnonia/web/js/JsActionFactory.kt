/*
 * Maps the action field of a page's JSON command to the BaseJsAction subclass that handles it.
 * Each subclass gets the web view and the callback.
 */
package com.calnonia.web.js

import android.webkit.WebView
import jsbridge.IWebJsCallback
import com.google.gson.b_2
import com.calnonia.web.js.action.CloseWebAction
import com.calnonia.web.js.action.CountryPickAction
import com.calnonia.web.js.action.ImageSaveAction
import com.calnonia.web.js.action.InviteJsAction
import com.calnonia.web.js.action.SetBackgroundColorAction
import com.calnonia.web.js.action.StatusBarHeightJsAction
import com.calnonia.web.js.action.StatusBarSwitchJsAction
import com.calnonia.web.js.action.SysBrowserJsAction
import com.calnonia.web.js.action.base.BaseJsAction
import java.lang.ref.SoftReference

class JsActionFactory(webView: WebView) {

    private val webViewRef: SoftReference<WebView> = SoftReference(webView)

    fun createAction(jsonStr: String, onWebJsCallback: IWebJsCallback): BaseJsAction? {
        // Returns null when the soft-referenced view has been reclaimed.
        val webView = webViewRef.get() ?: return null
        // Blank input skips parsing and leaves the model null.
        val actionModel = if (jsonStr.isNotEmpty() && jsonStr.isNotBlank()) {
            b_2().b(JsActionModel::class.java, jsonStr)
        } else {
            null
        }
        // A null model or null action becomes the empty string, which matches no case, so it
        // returns null just like an unknown name. For example, {"action":"js_quit_page"} yields a
        // CloseWebAction.
        return when (actionModel?.action ?: "") {
            "js_request_status_bar_height" -> StatusBarHeightJsAction(webView, onWebJsCallback)
            "js_save_image" -> ImageSaveAction(webView, onWebJsCallback)
            "js_open_system_browser" -> SysBrowserJsAction(webView, onWebJsCallback)
            "js_toggle_action_bar" -> StatusBarSwitchJsAction(webView, onWebJsCallback)
            "js_request_choose_country" -> CountryPickAction(webView, onWebJsCallback)
            "js_quit_page" -> CloseWebAction(webView, onWebJsCallback)
            "js_invite_user" -> InviteJsAction(webView, onWebJsCallback)
            "js_set_background_color" -> SetBackgroundColorAction(webView, onWebJsCallback)
            else -> null
        }
    }
}
