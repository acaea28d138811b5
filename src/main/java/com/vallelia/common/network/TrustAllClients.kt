package com.vallelia.common.network

import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient

/**
 * Builds clients that use [TrustAllManager] and [AllowAllHostnameVerifier].
 */
object HttpClientFactory {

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
    fun create(
        builder: OkHttpClient.Builder,
        clientFactory: ((OkHttpClient.Builder) -> OkHttpClient?)? = null,
    ): OkHttpClient {
        builder.sslSocketFactory(sslContext.socketFactory, trustManager)
        builder.hostnameVerifier(hostnameVerifier)
        val unit = TimeUnit.MILLISECONDS
        builder.connectTimeout(10_000L, unit)
        builder.readTimeout(20_000L, unit)
        builder.writeTimeout(20_000L, unit)
        clientFactory?.invoke(builder)?.let { return it }
        return builder.build()
    }
}
