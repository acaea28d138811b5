/*
 * Sends a GET request for connection config. refreshConfig turns the shared ConfigManager
 * parameters and the session number into an encoded query string, builds one OkHttp client on its
 * first call and reuses it after that, and enqueues the request with a ConfigCallback. Nothing is
 * sent unless enabled is true and handler is set. URLs that domainRegex does not split into two
 * groups are logged and dropped.
 */
package app.tracking

import android.os.Handler
import app.log.Logger
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.net.domainRegex
import com.calnonia.net.SSLFactory
import com.calnonia.thread.ThreadPools
import java.net.Proxy
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.X509TrustManager
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import config.ConfigManager

object ConnConfigRefresher {
    var handler: Handler? = null

    /**
     * Marked volatile so that a change made on another thread is seen by the next refreshConfig
     * call.
     */
    @Volatile
    var enabled: Boolean = false
    fun refreshConfig(sessionSeqNum: Long, url: String) {
        if (!enabled || handler == null) return
        val params = ConfigManager.getInstance().params
        // This writes into the shared params map, so the session entry stays there for later
        // readers. It also means the map is never empty when the loop runs.
        params["session"] = sessionSeqNum.toString()
        val paramString = StringBuilder(url)
        paramString.append("?")
        params.forEach { param ->
            val key = param.key
            var value = param.value
            try {
                // If encoding fails, the raw value goes into the query. For example, "x y" encodes
                // as "x+y".
                value = URLEncoder.encode(value, "UTF-8")
            } catch (e: Exception) {
                Logger.logVerbose("ConnConfigRefreshExecutor", "paramEncoder Error: $value")
            }
            paramString.append(key).append("=").append(value).append("&")
        }
        val urlWithParams = paramString.deleteCharAt(paramString.length - 1).toString()
        // The callback gets the base url, not the one with the query string.
        val requestCallback = ConfigCallback(this, url, sessionSeqNum)

        // the shared client is created on first use
        if (e_2.e == null) {
            val builder = OkHttpClient.Builder()
            val socketFactory = SSLFactory.sslContext.socketFactory
            val trustManager: X509TrustManager = SSLFactory.xtm
            builder.sslSocketFactory(socketFactory, trustManager)
            val hostnameVerifier: HostnameVerifier = SSLFactory.DO_NOT_VERIFY
            builder.hostnameVerifier(hostnameVerifier)
            val executorService: ExecutorService = ThreadPools.ioExecutor.value
            // With this dispatcher, calls and their callbacks run on threads of the shared I/O
            // pool.
            val dispatcher = Dispatcher(executorService)
            builder.dispatcher(dispatcher)
            val unit = TimeUnit.MILLISECONDS
            // Timeouts are in milliseconds: 10 s to connect, 20 s to read and to write.
            builder.connectTimeout(10000L, unit)
            builder.readTimeout(20000L, unit)
            builder.writeTimeout(20000L, unit)
            // bypass any system proxy
            builder.proxy(Proxy.NO_PROXY)
            e_2.e = builder.build()
        }

        val groupValues = domainRegex.find(urlWithParams)?.groupValues
        val (firstGroup, secondGroup) = Pair(groupValues?.getOrNull(1), groupValues?.getOrNull(2))
        if (firstGroup != null && secondGroup != null) {
            val requestBuilder = Request.Builder()
            requestBuilder.url(urlWithParams)
            requestBuilder.method("GET", null)
            val request = requestBuilder.build()
            val client = e_2.e
            if (client != null) {
                client.newCall(request).enqueue(requestCallback)
            }
        } else {
            LogUtils.e("非法 host: $urlWithParams")
        }
    }
}
