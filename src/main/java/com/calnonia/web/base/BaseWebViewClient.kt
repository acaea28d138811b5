/*
 * A WebViewClient base that drives a fragment's loading indicator and routes link navigation. Page
 * start shows, and page finish hides, the loading view held in the fragment's DefaultLoadingState,
 * unless the fragment's loading view state is NOT_SHOW. Load errors go to the fragment's
 * handleLoadError. URL overrides first pass through the fragment's command registry, which maps
 * scheme, authority and path to a method invoked by reflection that returns a ConsumeState. Links
 * left unconsumed then get tel, mailto and lularty handling before the default WebView behaviour.
 * Each callback resolves the fragment from SharedHelper when none is set.
 */
package com.calnonia.web.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.core.widgets.analyzer.q_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.dec.ActivityStack
import com.calnonia.dec.navigate
import com.calnonia.web.WebFragment
import com.calnonia.web.loading.DefaultLoadingState
import com.calnonia.web.loading.LoadingStateEnum
import com.calnonia.web.loading.WebDefLoadingView
import com.calnonia.web.utils.SharedHelper
import app.consume.ConsumeState
import consume.ConsumedState
import app.consume.ConsumingState.INSTANCE as ConsumingState
import app.consume.NotConsumeState.INSTANCE as NotConsumeState
import xc.FragmentLifecycleListener

abstract class BaseWebViewClient(val logger: FragmentLifecycleListener?): WebViewClient() {

    /**
     * Stays null until it is assigned or found through SharedHelper. While it is null, each
     * callback skips its fragment work.
     */
    var fragment: WebFragment? = null

    /** The logger under the name WebViewPool reads it by. */
    val listener: FragmentLifecycleListener?
        get() = logger


    /**
     * Only fills an unset fragment, so an assigned one is kept. Every callback calls this first.
     */
    fun ensureFragment() {
        if (fragment == null) {
            fragment = SharedHelper.instance.fragment
        }
    }

    final override fun onPageFinished(view: WebView, url: String) {
        doOnPageFinished(view,url)
    }

    private fun doOnPageFinished(view: WebView, url: String) {
        ensureFragment()
        fragment?.let { fm ->
                fm.elapsedTime = System.currentTimeMillis()
                // elapsedTime is overwritten with the finish time. For example, created at 1000
                // and finished at 1450 logs 450ms.
                val consumeTime = fm.elapsedTime - fm.createdAtMillis
                LogUtils.w("IKWebView consume time:${consumeTime}ms")
                val viewModel = fm.getViewModel()
                val loadingViewState = fm.mWebLoadingViewState
                val loadingState = fm.mWebLoadingState
                if (loadingViewState != LoadingStateEnum.NOT_SHOW && loadingState != null) {
                    (loadingState as DefaultLoadingState).run {
                        if (isShowing) {
                            isShowing = false
                            loadingView?.visibility = View.GONE
                        }
                    }
                }
        }
    }

    final override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        doOnPageStarted(view)
    }

    private fun doOnPageStarted(view: WebView) {
        ensureFragment()
        fragment?.apply {
            val viewModel = getViewModel()
            val loadingViewState = mWebLoadingViewState
            val loadingState = mWebLoadingState
            if (loadingViewState != LoadingStateEnum.NOT_SHOW && loadingState != null) {
                (loadingState as DefaultLoadingState).run {
                    // The view is shown only when hidden. It is created on the first show from the
                    // WebView's context, and later shows reuse it.
                    if (!isShowing) {
                        val context = view.context
                        if (loadingView == null && context != null) {
                            loadingView = WebDefLoadingView(context)
                        }
                        isShowing = true
                        loadingView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    final override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        doOnReceivedError(errorCode, failingUrl, description)
    }

    private fun doOnReceivedError(errorCode: Int, failingUrl: String?, description: String?) {
        ensureFragment()
        fragment?.apply {
            handleLoadError(errorCode, failingUrl)
        }
        // Only the error log depends on the logger; the fragment is notified regardless.
        logger?.apply {
            LogUtils.w("onReceivedError：$errorCode,error des:$description,error url:$failingUrl")
        }
    }

    final override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // Both values are null when errorResponse is null. HTTP errors are only logged, with no
        // fragment handling.
        doOnReceivedHttpError(request, errorResponse?.statusCode, errorResponse?.toString())
    }

    private fun doOnReceivedHttpError(request: WebResourceRequest?, errorCode: Int?, errorInfo: String?) {
        LogUtils.w("error_code:$errorCode,error_info：$errorInfo")
    }

    /**
     * Returns true to stop the WebView loading the URL. Command-handler results come first, then
     * the scheme handling below, then the default.
     */
    final override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (TextUtils.isEmpty(url)) return super.shouldOverrideUrlLoading(view, request)
        val consumeState = doShouldOverrideUrlLoading(request,view)
        // Consumed and Consuming both block the load. NotConsume, or null when there is no
        // fragment, falls through.
        return if (consumeState == ConsumedState || consumeState == ConsumingState) {
            return true
        } else {
            // Handles tel:, mailto: and in-app scheme links
            run {
                // This scheme handling runs with or without a logger. consumed stays null for
                // unhandled links, so they fall through to the default handling.
                var consumed: Boolean? = null
                val context = fragment?.activity
                val str = url
                val linkScheme = Uri.parse(str).scheme
                // run yields true even when the context is null. If no activity handles the
                // intent, the exception is caught and the URL falls through to the checks below,
                // ending at the default.
                if ("tel".equals(linkScheme, ignoreCase = true)) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
                        context?.startActivity(intent)
                        return@run true
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // mailto is marked consumed even with no context or no mail app, so the WebView
                // never loads it itself.
                if ("mailto".equals(linkScheme, ignoreCase = true)) {
                    context?.apply {
                        val uri = Uri.parse(str)
                        val mailIntent = Intent(Intent.ACTION_SENDTO, uri)
                        try {
                            startActivity(mailIntent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    consumed = true
                } else {
                    // runCatching swallows any exception from parsing or navigation. If navigate
                    // throws, consumed stays null and the default handling runs.
                    kotlin.runCatching {
                        if (Uri.parse(str).scheme == "lularty") {
                            context?.let {
                                ActivityStack.navigate(it, str)
                            }
                            consumed = true
                        }
                    }
                }
                // A null result skips the early return below.
                consumed
            }?.also {
                return it
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Returns null without a fragment, and NotConsumeState when there is no command handler, the
     * URL is empty, both scheme and authority are empty, or no method matches.
     */
    private fun doShouldOverrideUrlLoading(request: WebResourceRequest, view: WebView): ConsumeState? {
            ensureFragment()
            var consumeState: ConsumeState? = null
            fragment?.let { fm ->
                val viewModel = fm.getViewModel()
                // pageState hears every override, before command dispatch.
                fm.pageState?.onOverrideUrl(view, request)
                consumeState = NotConsumeState
                fm.webCmdHandler?.let { handler ->
                    var result: ConsumeState = NotConsumeState
                    val requestUrl = request.url.toString()
                    if (requestUrl.isNotEmpty()) {
                        val uri: Uri? = request.url
                        if (uri != null) {
                            val path = uri.path
                            val scheme = uri.scheme
                            val authority = uri.authority
                            if (!TextUtils.isEmpty(scheme) || !TextUtils.isEmpty(authority)) {
                                // The query and fragment are dropped, so registry keys match on
                                // scheme, authority and path only. A missing authority or path is
                                // formatted as the text null.
                                val cmdUri = String.format("%s://%s%s", scheme, authority, path)
                                LogUtils.w("WebView cmdUri:$cmdUri")
                                handler.view?.context
                                val params = q_2()
                                // Invokes the handler method registered for this command URI
                                val method = handler.cmdRegistry.methods[cmdUri]
                                if (method != null) {
                                    // Each match runs on a new instance from the declaring class's
                                    // no-argument constructor. The return value must be a
                                    // ConsumeState.
                                    result = method.invoke(method.declaringClass.newInstance(), params) as ConsumeState
                                }
                            }
                        }
                    }
                    consumeState = result
                }
            }
            return consumeState
    }

}
