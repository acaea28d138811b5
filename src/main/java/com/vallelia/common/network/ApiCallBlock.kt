/*
 * Runs a call against a service and turns any thrown error into a BaseResponse that carries a
 * NetCallException code and message. Responses the call returns also go to
 * NetworkClient.exceptionHandler, which can cancel the calling scope.
 */
package com.vallelia.common.network

import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal suspend fun CoroutineScope.apiCallBlock(
    call: suspend Any.() -> BaseResponse<Any?>,
    service: Any
): BaseResponse<Any?> {
    val response = try {
        call(service)
    } catch (e: Throwable) {
        // Rethrowing keeps coroutine cancellation from being turned into an error response.
        if (e is CancellationException) throw e
        LogUtils.i("request error=${e.message}")
        // Returning here skips the exception handler below. Branch order matters:
        // UnknownHostException and both timeout types are IOExceptions, so they must come before
        // the IOException branch. For example, a SocketTimeoutException yields CODE_TIMEOUT
        // (4080).
        return with(NetCallException) {
            when (e) {
                is HttpException -> NetCallException(
                    CODE_NET_ERROR,
                    "网络异常(${e.code()},${e.message()})"
                )

                is UnknownHostException -> NetCallException(CODE_NET_ERROR, "网络连接失败，请检查后再试")
                is ConnectTimeoutException, is SocketTimeoutException -> NetCallException(
                    CODE_TIMEOUT,
                    "请求超时，请稍后再试"
                )

                is IOException -> NetCallException(CODE_NET_ERROR, "网络异常(${e.message})")
                is JsonParseException, is JSONException -> NetCallException(
                    CODE_JSON_PARSE_ERROR,
                    "数据解析错误，请稍后再试"
                )

                else -> NetCallException(CODE_SERVER_ERROR, "系统错误(${e.message})")
            }
        }.toBaseResponse()
    }
    val exceptionHandler = NetworkClient.exceptionHandler
    if (exceptionHandler != null && exceptionHandler(response)) {
        // Cancelling does not stop this function, so the response is still returned to the caller.
        cancel(null)
    }
    return response
}
