package com.calnonia.web

import com.calnonia.web.utils.WebViewController

/**
 * What PreloadIdleHandler keeps on its PreloadState once it has run: the controller holding the
 * config the pool was filled from.
 */
internal class PreloadSession {
    var controller: WebViewController? = null
}
