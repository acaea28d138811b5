/*
 * Opens a URL sent by the page outside the app. parseJson stores the bean, and onAction builds a
 * VIEW intent with the browsable category and starts it from the current activity.
 */
package com.calnonia.web.js.action

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.google.gson.Gson
import com.calnonia.web.bean.JsSysBrowserBean
import com.calnonia.web.js.action.base.BaseJsAction
import com.vallelia.common.app.AppContext
import jsbridge.IWebJsCallback

class SysBrowserJsAction(webView: WebView, iWebJsCb: IWebJsCallback) :
    BaseJsAction(webView, iWebJsCb) {

    var sysBrowserBean: JsSysBrowserBean? = null

    override fun parseJson(json: String) {
        sysBrowserBean =
            if (json.isEmpty() || json.isBlank())
                null
            else Gson().fromJson(json, JsSysBrowserBean::class.java)
    }

    override fun onAction() {
        // Returns quietly when there is no payload, no data or no url.
        val url = sysBrowserBean?.data?.url ?: return
        if (url.isBlank()) return
        try {
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            val content_url = Uri.parse(url)
            intent.data = content_url
            // NEW_TASK lets the opened app start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val currentActivity = AppContext.currentActivity
            // Nothing is launched if no activity is current. Failures such as no app being able to
            // handle the URL are caught and printed.
            currentActivity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
