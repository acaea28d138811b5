package com.calnonia.main.encode

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The encoding step of the app's OkHttp chain. The sources hold no encoding scheme for the
 * requests, so they go on as the atom interceptor left them.
 */
object EncodeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
