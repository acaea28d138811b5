package com.vallelia.common.network

import fg.DurationHelper
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.e0
import okhttp3.g0_2

/**
 * Builds clients that use [TrustAllManager] and [AllowAllHostnameVerifier].
 */
object TrustAllClients {

    @JvmField
    val hostnameVerifier = AllowAllHostnameVerifier()

    @JvmField
    val trustManager = TrustAllManager()

    @JvmField
    val sslContext: SSLContext = SSLContext.getInstance("SSL").apply {
        init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
    }

    /**
     * Configures [builder] and lets [clientFactory] build the client; falls back to a
     * client built straight from [builder] when there is no factory or it returns null.
     */
    @JvmStatic
    fun buildClient(
        builder: e0,
        clientFactory: ((e0) -> g0_2?)? = null,
    ): g0_2 {
        builder.a(sslContext.socketFactory, trustManager)
        builder.s = hostnameVerifier
        val unit = TimeUnit.MILLISECONDS
        builder.v = DurationHelper.toMillis(unit, 10_000L)
        builder.w = DurationHelper.toMillis(unit, 20_000L)
        builder.x = DurationHelper.toMillis(unit, 20_000L)
        clientFactory?.invoke(builder)?.let { return it }
        return g0_2(builder)
    }
}
