package zc

import com.calnonia.web.utils.WebChromeDelegate
import xc.WebClientCallbacks

/**
 * The web chrome client that the pool installs on each WebView.
 */
class WebChromeClientImpl(listener: WebClientCallbacks?) : WebChromeDelegate(listener)
