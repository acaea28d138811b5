package com.vallelia.common.network

import api.CommonApi

import app.coroutine.CoroutineLauncher

import kotlinx.coroutines.Dispatchers

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Service creation is keyed by host name: an interface's ApiHost picks a retrofits entry, or
 * baseHostKey when that is blank.
 */
@Suppress("UNCHECKED_CAST")
object NetworkClient {

    /** Configures each host's OkHttpClient builder and builds the client. */
    @JvmField
    var errorHandler: ((OkHttpClient.Builder) -> OkHttpClient?)? = null
    /** Sees every response; a true result cancels the calling scope. */
    @JvmField
    var exceptionHandler: ((BaseResponse<*>) -> Boolean)? = null
    @JvmField
    var hosts: Map<String, String>? = null
    /**
     * Used whenever the ApiHost annotation is missing or its host is blank.
     */
    @JvmField
    var baseHostKey: String = ""
    @JvmField
    val httpUrls = LinkedHashMap<String, HttpUrl?>()
    /**
     * Every host that is used needs an entry here, or createService throws IllegalStateException.
     */
    @JvmField
    val retrofits = LinkedHashMap<String, Retrofit?>()

    /**
     * Runs closure with a CommonApi service through CoroutineLauncher.withContext, and returns
     * null if the service cannot be built.
     */
    @JvmStatic
    suspend fun apiCallCommon(closure: suspend CommonApi.() -> Any?): Any? {
        val apiHost = CommonApi::class.java.getAnnotation(ApiHost::class.java)
        var hostName = apiHost?.host ?: ""
        if (hostName.isBlank()) {
            hostName = baseHostKey
        }

        // Any exception from createService is dropped here and leaves ins null.
        val ins = try {
            createService(CommonApi::class.java, hostName)
        } catch (e: Exception) {
            null
        }
        if (ins == null) {
            return null
        }
        return CoroutineLauncher.withContext(Dispatchers.IO) {
            apiCallCommonBlock(closure as suspend Any.() -> Any?, ins)
        }
    }

    /**
     * Works like apiCallCommon for any annotated interface, but reports a failed service as a
     * BaseResponse with code 6001 instead of null.
     */
    @JvmStatic
    suspend fun <T, R> apiCall(clazz: Class<T>, closure: suspend T.() -> BaseResponse<R>?): BaseResponse<R> {
        val apiHost = clazz.getAnnotation(ApiHost::class.java)
        var hostName = apiHost?.host ?: ""
        if (hostName.isBlank()) {
            hostName = baseHostKey
        }

        val ins = try {
            createService(clazz, hostName)
        } catch (e: Exception) {
            null
        }
        if (ins == null) {
            return BaseResponse(6001, "网络基础配置出错，无法创建Service", null)
        }
        return CoroutineLauncher.withContext(Dispatchers.IO) {
            apiCallBlock(closure as suspend Any.() -> BaseResponse<Any?>, ins as Any)
        } as BaseResponse<R>
    }

    /** apiCall for callers whose lambda takes the service as its argument. */
    @JvmStatic
    suspend fun <T, R> getService(clazz: Class<T>, closure: suspend (T) -> BaseResponse<R>?): BaseResponse<R> =
        apiCall(clazz) { closure(this) }

    /** apiCall under the names other callers use. */
    @JvmStatic
    /** apiCall under the name the room's block list calls. */
    suspend fun <T, R> api(clazz: Class<T>, closure: suspend T.() -> BaseResponse<R>?): BaseResponse<R> =
        apiCall(clazz, closure)

    suspend fun <T, R> realApiCall(clazz: Class<T>, closure: suspend T.() -> BaseResponse<R>?): BaseResponse<R> =
        apiCall(clazz, closure)

    @JvmStatic
    suspend fun <T, R> request(clazz: Class<T>, closure: suspend T.() -> BaseResponse<R>?): BaseResponse<R> =
        apiCall(clazz, closure)
    /** apiCall, as called with the service handed to the block as its parameter. */
    suspend fun <T, R> execute(clazz: Class<T>, closure: suspend (T) -> BaseResponse<R>?): BaseResponse<R> =
        apiCall(clazz) { closure(this) }


    /** apiCall, as called with the service handed to the block as its parameter. */
    suspend fun <T, R> safeOnAcApi(clazz: Class<T>, closure: suspend (T) -> BaseResponse<R>?): BaseResponse<R> =
        apiCall(clazz) { closure(this) }

    /** apiCall for the service that the first type argument names. */
    suspend inline fun <reified T, R> apiCall(noinline closure: suspend T.() -> BaseResponse<R>?): BaseResponse<R> =
        apiCall(T::class.java, closure)

    /**
     * Throws for an unregistered host, a non-interface type, or a type parameter anywhere in the
     * interface hierarchy (Retrofit's own checks).
     */
    @JvmStatic
    fun <T> createService(service: Class<T>, hostName: String): T {
        val retrofit = retrofits[hostName]
            ?: throw IllegalStateException("Please Check configHost.$hostName")
        return retrofit.create(service)
    }
}
