/*
 * Lazily creates one TrustAllManager instance for SSLFactory.xtm, on first access.
 */
package com.calnonia.net

import com.vallelia.common.network.TrustAllManager as TrustAllX509TrustManager

internal object XtmInitializer : () -> TrustAllX509TrustManager {
    override fun invoke(): TrustAllX509TrustManager = TrustAllX509TrustManager()
}
