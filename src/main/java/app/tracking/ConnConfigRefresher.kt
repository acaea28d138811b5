package app.tracking

import android.os.Handler
import app.log.Logger
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.net.HostPatternHolder
import com.calnonia.net.SSLFactory
import com.calnonia.thread.ThreadPools
import timing.DurationHelper
import java.net.Proxy
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.X509TrustManager
import okhttp3.e0
import okhttp3.g0_2
import okhttp3.i0_2
import okhttp3.n_2
import config.ConfigManager

object ConnConfigRefresher {
    var handler: Handler? = null

    @Volatile
    var enabled: Boolean = false
    /**
     * Does nothing until enabled is true and a handler is set.
     */
    fun refreshConfig(sessionSeqNum: Long, url: String) {
        if (!enabled || handler == null) return
        val params = ConfigManager.getInstance().params
        params["session"] = sessionSeqNum.toString()
        val paramString = StringBuilder(url)
        paramString.append("?")
        params.forEach { param ->
            val key = param.key
            var value = param.value
            try {
                // If encoding fails, the raw value is appended unencoded.
                value = URLEncoder.encode(value, "UTF-8")
            } catch (e: Exception) {
                Logger.logVerbose("ConnConfigRefreshExecutor", "paramEncoder Error: $value")
            }
            paramString.append(key).append("=").append(value).append("&")
        }
        // Drops the trailing "&", or the "?" when there are no params. With a=1 and session=7 this
        // gives url?a=1&session=7.
        val urlWithParams = paramString.deleteCharAt(paramString.length - 1).toString()
        // The callback holds the base url without parameters, plus the session number.
        val requestCallback = ConfigCallback(this, url, sessionSeqNum)

        // the shared client is created on first use
        if (e_2.e == null) {
            val builder = e0()
            val socketFactory = SSLFactory.sslContext.socketFactory
            val trustManager: X509TrustManager = SSLFactory.trustManager
            builder.a(socketFactory, trustManager)
            val hostnameVerifier: HostnameVerifier = SSLFactory.hostnameVerifier
            builder.s = hostnameVerifier
            val executorService: ExecutorService = ThreadPools.executor
            val dispatcher = n_2()
            dispatcher.a = executorService
            builder.a = dispatcher
            val unit = TimeUnit.MILLISECONDS
            // Timeouts are in milliseconds: 10 s for the first and 20 s for the other two.
            builder.v = DurationHelper.toMillis(unit, 10000L)
            builder.w = DurationHelper.toMillis(unit, 20000L)
            builder.x = DurationHelper.toMillis(unit, 20000L)
            // bypass any system proxy
            builder.l = Proxy.NO_PROXY
            e_2.e = g0_2(builder)
        }

        // The request is sent only when the host pattern yields both capture groups 1 and 2.
        // Otherwise the url is logged and nothing is sent.
        val groupValues = HostPatternHolder.hostRegex.find(urlWithParams)?.groupValues
        val (firstGroup, secondGroup) = Pair(groupValues?.getOrNull(1), groupValues?.getOrNull(2))
        if (firstGroup != null && secondGroup != null) {
            val requestBuilder = i0_2()
            requestBuilder.g(urlWithParams)
            requestBuilder.d("GET", null)
            val request = requestBuilder.a()
            val client = e_2.e
            if (client != null) {
                client.a(request).d(requestCallback)
            }
        } else {
            u_2.j("非法 host: $urlWithParams")
        }
    }
}
