/*
 * Receives JSON commands from page script through a JavaScript interface and hands each to
 * JsActionFactory, which picks the matching action. The action then parses the same JSON and runs.
 * Work is moved to the main dispatcher because interface methods are called off the UI thread. The
 * web view is held only through a soft reference.
 */
package com.calnonia.web.js

import android.webkit.JavascriptInterface
import jsbridge.IWebJsCallback
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.web.AppWebView
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppJsProxy(view: AppWebView) {

    private val webViewRef: SoftReference<AppWebView> = SoftReference(view)

    var listener: IWebJsCallback? = null

    @JavascriptInterface
    fun executeClientScript(json: String) {
        // The call is dropped without a reply if the view was reclaimed or no listener is set.
        val webView = webViewRef.get() ?: return
        val callback = listener ?: return

        // The lock covers only launching the coroutine; the action itself runs later on the main
        // thread, outside it.
        synchronized(this) {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    JsActionFactory(webView).createAction(json, callback)?.run {
                        parseJson(json)
                        onAction()
                    }
                } catch (e: Throwable) {
                    // Failures in creating, parsing or running an action are logged with the raw
                    // JSON and not passed back to the page.
                    LogUtils.w("AppJsProxy js error：${json} ：${e.message}")
                }
            }
        }

    }

}
