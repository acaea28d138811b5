package com.calnonia.main.http

import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the launched Job; the callbacks run inside that coroutine.
 */
fun <T> CoroutineScope.apiCall(
    serviceClazz: Class<T>,
    apiMethod: suspend T.() -> BaseResponse<*>,
    success: (BaseResponse<*>) -> Unit = {},
    fail: (BaseResponse<*>) -> Unit = {}
) = launch {
    val dmFunctionCall = NetworkClient.apiCall(serviceClazz, apiMethod)
    // 0 means success; HTTP-like errors and any other code below 6000 go to fail
    if (dmFunctionCall.dmError == 0) {
        success(dmFunctionCall)
    }
    // Codes of 6000 and above reach neither callback.
    if ((dmFunctionCall.dmError == 404) || (dmFunctionCall.dmError == 502) ||
        (dmFunctionCall.dmError == 500) ||
        (dmFunctionCall.dmError != 0 && dmFunctionCall.dmError < 6000)
    ) {
        fail.invoke(dmFunctionCall)
    } else if (dmFunctionCall.dmError == 4000 ||
        dmFunctionCall.dmError == 4080 ||
        dmFunctionCall.dmError == 4010 ||
        dmFunctionCall.dmError == 5000
    ) {
        fail.invoke(dmFunctionCall)
    }
}


/**
 * Same dispatch as the scope version, but it runs in the caller's coroutine inside
 * run and returns its result.
 */
suspend fun <T> apiCall(
    serviceClazz: Class<T>,
    apiMethod: suspend T.() -> BaseResponse<*>,
    success: (BaseResponse<*>) -> Unit = {},
    fail: (BaseResponse<*>) -> Unit = {}
) = run {
    val dmFunctionCall = NetworkClient.apiCall(serviceClazz, apiMethod)
    // 0 means success; HTTP-like errors and any other code below 6000 go to fail
    if (dmFunctionCall.dmError == 0) {
        success(dmFunctionCall)
    }
    // Codes of 6000 and above reach neither callback.
    if ((dmFunctionCall.dmError == 404) || (dmFunctionCall.dmError == 502) ||
        (dmFunctionCall.dmError == 500) ||
        (dmFunctionCall.dmError != 0 && dmFunctionCall.dmError < 6000)
    ) {
        fail.invoke(dmFunctionCall)
    } else if (dmFunctionCall.dmError == 4000 ||
        dmFunctionCall.dmError == 4080 ||
        dmFunctionCall.dmError == 4010 ||
        dmFunctionCall.dmError == 5000
    ) {
        fail.invoke(dmFunctionCall)
    }
}
