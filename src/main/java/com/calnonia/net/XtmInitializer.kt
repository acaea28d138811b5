package com.calnonia.net

internal object XtmInitializer : () -> TrustAllX509TrustManager {
    /**
     * Each call builds a new instance; SSLFactory's lazy delegate keeps one.
     */
    override fun invoke(): TrustAllX509TrustManager = TrustAllX509TrustManager()
}
