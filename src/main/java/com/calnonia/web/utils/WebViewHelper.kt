package com.calnonia.web.utils

import com.calnonia.web.AppWebView

/**
 * WebFragment's handle on its pooled WebView.
 */
class WebViewHelper(val webView: AppWebView?)
