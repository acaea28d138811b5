package com.calnonia.act

import com.calnonia.act.bean.GlobalActiveConfigRespBean
import com.vallelia.common.network.BaseResponse
import config2.BundleUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * GlobalActiveQuery's query in the form its Kotlin callers make it: a suspend call, on the class or
 * on an instance (the Java class takes the continuation as its last argument).
 */
class GlobalActiveQueries {
    suspend fun queryGlobalActive(type: BundleUtils) = Companion.queryGlobalActive(type)

    companion object {
        @Suppress("UNCHECKED_CAST")
        suspend fun queryGlobalActive(type: BundleUtils): BaseResponse<GlobalActiveConfigRespBean> =
            suspendCoroutineUninterceptedOrReturn { GlobalActiveQuery.queryGlobalActive(type, it) }
    }
}
