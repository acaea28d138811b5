/*
 * Holds the WebView config built from the application and the lazily created preload session.
 */
package com.calnonia.web

import android.app.Application
import com.calnonia.web.utils.WebConfig

internal class PreloadState(application: Application) {
    val config = WebConfig(application)
    var session: PreloadSession? = null
}
