/*
 * Appends each entry of a supplied map as a query parameter on every outgoing OkHttp request.
 */
package com.calnonia.main.http.atom

import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp拦截器，用于添加全局的AToM参数
 *
 * @param getAtomMap 用于获取最新的有效参数
 */
class AtomParamsInterceptor(private val getAtomMap: () -> Map<String, Any?>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        val ub = origin.url.newBuilder()
        // The map is fetched per request, so changes show on the next call; null values become
        // empty parameters, and keys already in the URL are duplicated, not replaced.
        getAtomMap().forEach { (key, value) ->
            ub.addQueryParameter(key, value?.toString() ?: "")
        }
        val request = origin.newBuilder().apply {
            url(ub.build())
        }.build()
        return chain.proceed(request)
    }
}
