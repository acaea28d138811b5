/*
 * Forwards WebView progress, title and file-chooser events to a WebFragment. The fragment is taken
 * from SharedHelper.instance.fragment the first time one is available and kept after that.
 * Progress toggles the fragment's loading view, titles go to its pageState, and each event is
 * logged only when a listener exists.
 */
package com.calnonia.web.utils

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.web.WebFragment
import com.calnonia.web.loading.DefaultLoadingState
import com.calnonia.web.loading.LoadingStateEnum
import com.calnonia.web.loading.WebDefLoadingView
import xc.WebClientCallbacks

abstract class WebChromeDelegate(val listener: WebClientCallbacks?) : WebChromeClient() {
    var fragment: WebFragment? = null

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        if (fragment == null) fragment = SharedHelper.instance.fragment
        fragment?.apply {
            val viewState = mWebLoadingViewState
            // Nothing is shown or hidden while the fragment's loading view state is Hidden.
            // Otherwise its loadingState must be a DefaultLoadingState or null, because the cast
            // throws for any other type.
            if (viewState == LoadingStateEnum.Hidden) return@apply
            (loadingState as DefaultLoadingState?)?.apply {
                // The first progress event of a load creates the loading view if needed and shows
                // it. For example, progress 10 sets isLoading, and progress 100 clears it and
                // hides the view.
                if (!isLoading) {
                    if (webView?.context != null) {
                        val context: Context = webView.context
                        if (loadingView == null && context != null) {
                            loadingView = WebDefLoadingView(context)
                        }
                        isLoading = true
                        loadingView?.visibility = View.VISIBLE
                    }
                }
                if (newProgress == 100 && isLoading) {
                    isLoading = false
                    loadingView?.visibility = View.GONE
                }

            }
        }
        listener?.run { LogUtils.w(String.format("onProgressChanged：%s", newProgress)) }
    }

    override fun onReceivedTitle(webView: WebView?, title: String) {
        if (fragment == null) {
            fragment = SharedHelper.instance.fragment
        }
        fragment?.apply {
            getViewModel()!!
            pageState?.onTitleChanged(title)
        }
        listener?.run { LogUtils.w(String.format("receivedTitle:%s", title)) }
    }

    override fun onShowFileChooser(
        webView: WebView,
        valueCallback: ValueCallback<Array<Uri>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (fragment == null) {
            fragment = SharedHelper.instance.fragment
        }
        fragment?.chooseFile(webView, valueCallback, fileChooserParams);
        // True only when a fragment took the request, which tells the WebView the callback will be
        // answered.
        return fragment != null
    }


}
