package com.calnonia.web.utils

/**
 * Holds the config that WebViewPool's WebViews are built from.
 */
class WebViewController {
    var config: WebConfig? = null
}
