package zc

import com.calnonia.web.base.BaseWebViewClient
import xc.FragmentLifecycleListener

/**
 * The web view client that the pool installs on each WebView.
 */
class WebViewClientImpl(listener: FragmentLifecycleListener?) : BaseWebViewClient(listener)
