/*
 * Saves an image from a URL sent by the web page: parseJson stores the payload, then onAction
 * checks it and launches saveImageToGallery in the current activity's lifecycle scope.
 */
package com.calnonia.web.js.action

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.b_2
import com.calnonia.web.bean.JsImageSaveBean
import com.calnonia.web.js.action.base.BaseJsAction
import com.vallelia.common.app.AppContext
import kotlinx.coroutines.launch
import jsbridge.IWebJsCallback

class ImageSaveAction(webView: WebView, iWebJsCb: IWebJsCallback) : BaseJsAction(webView, iWebJsCb) {

    private var jsImageSaveBean: JsImageSaveBean? = null

    override fun onAction() {
        // A missing bean or URL, a blank URL, no current activity, or a non-AppCompatActivity each
        // end the action silently.
        val url = jsImageSaveBean?.data?.url ?: return
        if(url.isBlank()) return
        val activity = AppContext.currentActivity() ?: return
        val fragmentActivity = activity as? AppCompatActivity ?: return
        // lifecycleScope cancels the save if the activity is destroyed.
        fragmentActivity.lifecycleScope.launch {
            saveImageToGallery(fragmentActivity, url)
        }
    }

    override fun parseJson(json: String) {
        // A blank payload leaves the bean null, so onAction returns early.
        jsImageSaveBean = if (json.isEmpty() || json.isBlank()) null else b_2().b(JsImageSaveBean::class.java, json) as JsImageSaveBean?
    }
}
