/*
 * Request failure that carries a numeric code, which toBaseResponse turns into an error
 * BaseResponse.
 */
package com.vallelia.common.network

/**
 * description: 请求过程中的异常
 */
class NetCallException(
    val code: Int,
    override val message: String?,
    override val cause: Throwable? = null
) : RuntimeException(message, cause) {

    /**
     * apiCallBlock uses the network, parse, timeout and server codes when it maps thrown errors.
     */
    companion object {
        /**
         * 网络请求异常
         */
        const val CODE_NET_ERROR = 4000

        /**
         * 数据解析异常
         */
        const val CODE_JSON_PARSE_ERROR = 4010

        /**
         * 请求超时异常
         */
        const val CODE_TIMEOUT = 4080

        /**
         * 系统错误
         */
        const val CODE_SERVER_ERROR = 5000

        /**
         * session失效
         */
        const val CODE_SESSION_EXPIRE = 604

        /**
         * 网络配置错误
         */
        const val CODE_HOST_CONFIG_ERROR = 6001

        /**
         * 无法创建 Service 时的错误提示
         */
        const val STR_ERROR_CONFIG = "网络基础配置出错，无法创建Service"
    }

    /**
     * code becomes dmError and message becomes errorMsg. The cause is dropped, data is null, and
     * the caller picks R.
     */
    fun <R> toBaseResponse() = BaseResponse<R>(code, message)
}
