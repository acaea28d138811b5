package webcontract

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * What the web clients tell the screen about its page: the title it received and each link it
 * follows.
 */
interface PageState {

    fun setTitle(title: String)

    fun setShowTitle(show: Boolean)

    fun onWebRequest(view: WebView, request: WebResourceRequest)

    fun onTitleChanged(title: String) = setTitle(title)

    fun onOverrideUrl(view: WebView, request: WebResourceRequest) = onWebRequest(view, request)
}
