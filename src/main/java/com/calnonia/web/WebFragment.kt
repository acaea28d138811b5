/*
 * Hosts a web page in a fragment using a preloaded WebView taken from a shared pool, with that
 * view's context wrapper rebound to the fragment's context. onCreateView builds a FrameLayout
 * root, adds the pooled WebView, attaches the JavaScript bridge when a callback was supplied,
 * loads the URL from the arguments and lays a loading view over the page. Load errors go through
 * handleLoadError to an error layout from the view model, and file-chooser requests go through
 * chooseFile to a picture picker or the system document picker. onDestroy tears the WebView down
 * and asks the pool for a fresh one in its place.
 */
package com.calnonia.web

import android.Manifest
import android.content.Context
import android.content.MutableContextWrapper
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.r_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import jsbridge.IWebJsCallback
import webcontract.PageState
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.dec.ActivityStack
import com.calnonia.dec.selectPicture
import com.calnonia.main.R
import com.calnonia.web.bean.WebPageBean
import com.calnonia.web.js.AppJsProxy
import com.calnonia.web.loading.DefaultLoadingState
import com.calnonia.web.loading.LoadingHost
import com.calnonia.web.loading.LoadingStateEnum
import com.calnonia.web.loading.WebDefLoadingView
import com.calnonia.web.utils.WebAppParams
import com.calnonia.web.utils.WebConfig
import com.calnonia.web.utils.WebEventRegistry
import com.calnonia.web.utils.WebViewCallManager
import com.calnonia.web.utils.WebViewHelper
import com.calnonia.web.utils.WebViewPool
import com.tans.tuiutils.permission.permissionsRequestSimplify
import androidx.core.content.ContextCompat as ColorResolver
import kotlinx.coroutines.launch
import mime.MimeTypeHelper
import permission.Permissions
import viewmodel.WebViewModel
import java.io.File

class WebFragment : Fragment() {

    // WebView
    var webView: AppWebView? = null
    var elapsedTime: Long = 0
    private var rootLayout: FrameLayout? = null

    var loadingState: LoadingHost? = null
    private var loadingView: View? = null
    /**
     * Set only when the pooled WebView carries webViewParams, so reading mWebLoadingViewState
     * before that throws Kotlin's UninitializedPropertyAccessException.
     */
    private lateinit var loadingViewState: LoadingStateEnum
    private var webViewHelper: WebViewHelper? = null
    var pageState: PageState? = null
    var jsCallbackHandler: IWebJsCallback? = null

    val webConfig: WebConfig = WebConfig.instance
    // 创建时间
    val createdAtMillis: Long = System.currentTimeMillis()

    private val pageBean: WebPageBean? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The bundle is written under the key WEB_INTENT_PARAMS by newInstance; below API 33
            // it is read back with the deprecated getParcelable under the same key.
            arguments?.let { r_2.p(it) as WebPageBean? }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<WebPageBean>("WEB_INTENT_PARAMS")
        }
    }

    /**
     * Scoped to this fragment, so it is kept across configuration changes but cleared when the
     * fragment is finally destroyed.
     */
    private val viewModel: WebViewModel by viewModels()

    /**
     * First read in onCreateView only after webView was checked non-null; lazy then keeps that
     * first WebView for the fragment's lifetime.
     */
    private val jsBridgeProxy: AppJsProxy by lazy {
        AppJsProxy(webView!!)
    }

    /**
     * One shared result callback for the document launcher; each chooseFile call replaces its
     * stored callback, so only the latest request gets the picked Uri.
     */
    private val chooseFileCallback by lazy {
        ChooseFileCallback()
    }
    /**
     * Registered in onViewCreated, so chooseFile's video and other-file branches require the view
     * to have been created first.
     */
    private lateinit var chooseFileLauncher: ActivityResultLauncher<Array<String>>

    companion object {
        const val ZERO_VALUE = 0

        /** A fragment showing [bean]'s page, whose JS actions and page events go to the screen. */
        fun newInstance(bean: WebPageBean?, jsCallback: IWebJsCallback, pageState: PageState): WebFragment =
            WebFragment().apply {
                // Only the page bean goes into the arguments bundle; the JS callback and page
                // state are held in plain fields.
                arguments = Bundle().apply { putParcelable("WEB_INTENT_PARAMS", bean) }
                jsCallbackHandler = jsCallback
                this.pageState = pageState
            }
    }

    /**
     * Java callers see this getter as webViewModel().
     */
    @JvmName("webViewModel")
    fun getViewModel(): WebViewModel = viewModel

    /** The loading settings of the pooled WebView, for its clients. */
    val mWebLoadingViewState: LoadingStateEnum
        get() = loadingViewState

    val mWebLoadingState: LoadingHost?
        get() = loadingState

    /** The URL commands of WebEventRegistry; the fragment handles them itself. */
    val webCmdHandler: WebFragment
        get() = this

    /**
     * Returns the shared registry singleton on each read.
     */
    val cmdRegistry: WebEventRegistry
        get() = WebEventRegistry.instance

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without an attached context no view is created and nothing is loaded.
        val context = context ?: return null
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Take the first preloaded WebView from the pool and rebind it to this context
        val webViewPool = WebViewPool.instance
        // Stays null when the pool is not initialized or holds only null entries; the fragment
        // then shows an empty root with no page.
        var pooledWebView: AppWebView? = null
        if (webViewPool.isInitialized()) {
            for (index in 0 until webViewPool.mWebViewPool.size) {
                if (webViewPool.mWebViewPool[index] != null) {
                    pooledWebView = webViewPool.mWebViewPool[index]
                    // The pooled view is built on a MutableContextWrapper, so swapping its base
                    // context lets it use this fragment's context without being recreated.
                    val wrapper = pooledWebView?.context as MutableContextWrapper?
                    wrapper?.setBaseContext(context)
                    webViewPool.mWebViewPool.remove()
                    break
                }
            }
        }
        this.webView = pooledWebView
        // Registered even when no WebView was found, and cleared again in onDestroy only if still
        // pointing at this fragment.
        WebViewCallManager.instance.currentFragment = this
        val webView = this.webView
        if (webView != null) {
            webView.isHorizontalScrollBarEnabled = false
            webView.isVerticalScrollBarEnabled = false
            // The root was created in this call and is empty, so the WebView always becomes its
            // first child, beneath the loading view added later.
            if (root.childCount <= ZERO_VALUE) {
                root.addView(webView)
            }
            webView.blackMonitorCallback = { it1 ->
                LogUtils.w("check is white screen:$it1")
            }
            val jsCallback = jsCallbackHandler
            // The bridge is exposed to page scripts under the name lulartyJs only when newInstance
            // supplied a callback.
            if (jsCallback != null) {
                jsBridgeProxy.listener = jsCallback
                webView.addJavascriptInterface(jsBridgeProxy, "lulartyJs")
            }
        }
        val urlStr: String? = pageBean?.url
        // An empty or missing URL leaves the WebView on whatever it already shows.
        if (!TextUtils.isEmpty(urlStr)) {
            webView?.loadUrl(urlStr!!)
        }

        rootLayout = root
        val wv = this.webView
        if (wv != null) {
            val param = wv.webViewParams
            if (param != null) {
                val vWebView = this.webView
                this.webViewHelper = WebViewHelper(vWebView)
                this.loadingViewState = param.loadingState
                // A fresh loading state is stored on the shared params, replacing any left there
                // by an earlier fragment that used the same params.
                val loadingView = DefaultLoadingState()
                param.loadingView = loadingView

                val addLoadingViewAction: () -> Unit = {
                    this.loadingState = param.loadingView
                    val host = this.loadingState
                    val loadingView = if (host != null) {
                        val hostContext = root.context
                        // The cast requires the host to be the DefaultLoadingState set just above;
                        // its view is created once and then reused.
                        val defaultState = host as DefaultLoadingState
                        if (defaultState.defLoadingView == null && hostContext != null) {
                            defaultState.defLoadingView = WebDefLoadingView(hostContext)
                        }
                        defaultState.isLoading = true
                        defaultState.defLoadingView
                    } else {
                        null
                    }
                    this.loadingView = loadingView
                    val loadingView2 = this.loadingView
                    if (loadingView2 != null) {
                        loadingView2.visibility = View.VISIBLE
                    }
                    if (this.loadingView?.parent != root) {
                        // An index of -1 appends the view last, so it is drawn over the WebView
                        // until hidden.
                        root.addView(this.loadingView, -1)
                    }
                }
                addLoadingViewAction()
            }
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OpenDocument returns a single Uri, or null when the user cancels.
        chooseFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), chooseFileCallback)
    }

    override fun onDestroy() {
        val wv = this.webView
        // Release the WebView and refill the pool with a fresh one
        val webViewPool = WebViewPool.instance
        // Throws if the pool is uninitialized while this fragment holds a WebView.
        if (wv != null && !webViewPool.isInitialized()) {
            // Thrown before any teardown, so the WebView is not released in that case.
            throw UninitializedPropertyAccessException("Please call the IKWebViewInit.init method for initialization in the Application")
        }
        LogUtils.w("release current WebView:$wv")
        if (wv != null) {
            // Loading is stopped and history and cache cleared before destroy, since the view must
            // not be used after destroy.
            wv.stopLoading()
            wv.removeAllViews()
            wv.clearHistory()
            wv.clearCache(true)
            wv.destroy()
            val parent = wv.parent as ViewGroup?
            parent?.removeView(wv)
            // Refills only up to POOL_SIZE, using the pool's stored params and user agent.
            if (webViewPool.mWebViewPool.size < WebViewPool.POOL_SIZE) {
                webViewPool.mWebViewPool.add(WebViewPool.createWebView(webViewPool.mParams, webViewPool.mUserAgent))
            }
        }
        // Another fragment may have taken over since; it is left registered in that case.
        if (WebViewCallManager.instance.currentFragment === this) {
            WebViewCallManager.instance.currentFragment = null
        }
        this.webView = null
        val host = this.loadingState
        if (host != null) {
            (host as DefaultLoadingState).defLoadingView = null
        }
        super.onDestroy()
    }

    private fun showNoNetwork(webViewParams: WebAppParams?, failingUrl: String?) {
        val model = viewModel
        val context = requireContext()
        // The failing URL passed back by the error view is ignored; retry reloads the WebView's
        // current page.
        val retry: (String?) -> Unit = {
            webView?.reload()
        }
        // Without params the default empty layout is shown; with params an errorLayoutRes of 0
        // shows nothing at all.
        if (webViewParams == null) {
            model.showErrorView(context, pageState, failingUrl, R.layout.layout_web_empty, rootLayout, retry)
        } else {
            val layoutRes = webViewParams.errorLayoutRes
            if (layoutRes != 0) {
                model.showErrorView(context, pageState, failingUrl, layoutRes, rootLayout, retry)
            }
        }
    }

    /**
     * 加载错误
     */
    fun handleLoadError(errorCode: Int, failingUrl: String?) {
        val context1 = context ?: return
        val wv = webView
        val config: WebAppParams? = wv?.webViewParams
        val manager = context1.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If ACCESS_NETWORK_STATE is not granted, no error view is shown for any error code.
        if (ColorResolver.checkSelfPermission(context1.applicationContext, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            val network = manager.activeNetwork
            val capabilities = manager.getNetworkCapabilities(network)
            // With no active network, or one using neither Wi-Fi nor cellular transport, the error
            // view is shown whatever the code.
            if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                showNoNetwork(config, failingUrl)
            } else {
                // On a connected network only connection-type failures show it: ERROR_TIMEOUT on
                // Wi-Fi shows the view, while ERROR_BAD_URL on Wi-Fi shows nothing.
                if (errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_IO
                    || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                ) {
                    showNoNetwork(config, failingUrl)
                }
            }
        }
    }

    /**
     * 处理 上传文件
     */
    fun chooseFile(webView: WebView, callback: ValueCallback<Array<Uri>?>?, params: WebChromeClient.FileChooserParams?) {
        if (params == null) {
            return
        }
        // Only the first accept type chooses the branch; when the page gives none, the callback is
        // never answered.
        val acceptType: String = params.acceptTypes?.firstOrNull() ?: return
        // 图片类型
        if ("image" == MimeTypeHelper.getMainType(acceptType)) {
            val success = { it: Array<Uri> ->
                callback?.onReceiveValue(it)
            }
            val fail = {
                callback?.onReceiveValue(emptyArray<Uri>())
            }
            // When the fragment is not attached to an activity, the image request is dropped and
            // the callback is not answered.
            if (activity != null) {
                lifecycleScope.launch {
                    runCatching {
                        // If the permission request fails, onSuccess is skipped and an empty
                        // result is delivered.
                        permissionsRequestSimplify(*Permissions.IMAGE_PERMISSION)
                    }.onSuccess {
                        ActivityStack.selectPicture(requireContext()) { list ->
                            val path = list.firstOrNull()?.data ?: ""

                            val result = mutableListOf<Uri>().apply {
                                // Builds a file Uri from the raw path, giving a one-element result
                                // array.
                                this.add(Uri.fromFile(File(path)))
                            }.toTypedArray()
                            // Only the first picked item is delivered. A blank path delivers
                            // an empty result.
                            if (path.isBlank()) {
                                fail()
                                return@selectPicture
                            }
                            success(result)
                        }
                    }.onFailure {
                        fail()
                    }
                }
            }
        } else if ("video" == MimeTypeHelper.getMainType(acceptType)) {
            // 视频
            chooseFileCallback.callback = {
                callback?.onReceiveValue(arrayOf(it ?: Uri.EMPTY))
            }
            // The full accept-type array is passed to the picker, so the user may pick any of the
            // listed types, not only the first.
            chooseFileLauncher.launch(params.acceptTypes)
        } else {
            // 其它文件
            chooseFileCallback.callback = {
                callback?.onReceiveValue(arrayOf(it ?: Uri.EMPTY))
            }
            chooseFileLauncher.launch(params.acceptTypes)
        }
    }

    /**
     * Adds nothing beyond the base behavior.
     */
    override fun onResume() {
        super.onResume()
    }

}
