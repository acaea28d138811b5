package com.calnonia.web.utils

/** SharedHelper under the name WebFragment uses. */
typealias WebViewCallManager = SharedHelper
