package com.calnonia.main.http.atom

import hg.f_2
import okhttp3.o0_2
import okhttp3.x_2
import okhttp3.y_2

/**
 * OkHttp拦截器，用于添加全局的AToM参数
 *
 * @param getAtomMap 用于获取最新的有效参数
 */
class AtomParamsInterceptor(private val getAtomMap: () -> Map<String, String?>) : y_2 {
    override fun a(chain: f_2): o0_2 {
        val origin = chain.e
        val ub = (origin.b as x_2).f()
        // The map is read on every request, so updates apply at once. A null value is sent as an
        // empty string.
        getAtomMap().forEach { (key, value) ->
            ub.a(key, value?.toString() ?: "")
        }
        val request = origin.q().apply {
            this.a_2 = ub.b()
        }.a()
        return chain.b(request)
    }
}
