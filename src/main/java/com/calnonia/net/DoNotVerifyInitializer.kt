/*
 * Supplies the platform's default HTTPS hostname verifier as SSLFactory's lazy initializer.
 */
package com.calnonia.net

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

internal object DoNotVerifyInitializer : () -> HostnameVerifier {

    override fun invoke(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
