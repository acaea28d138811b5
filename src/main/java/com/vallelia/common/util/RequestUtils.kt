/*
 * Forwards a typed API call, with its optional success callback and request block, straight to
 * UiUtils.callApi.
 */
package com.vallelia.common.util

import com.vallelia.common.network.BaseResponse

/**
 * UiUtils.callApi under the name some callers use.
 */
object RequestUtils {
    suspend fun <T, R> callApi(
        apiClass: Class<T>,
        success: ((BaseResponse<R>) -> Unit)? = null,
        block: suspend T.() -> BaseResponse<R>?
    ): R? = UiUtils.callApi(apiClass, success, block = block)
}
