package com.calnonia.main.http

import android.content.Context
import android.net.Uri
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calnonia.login.ui.fgm.phone.PhoneViewModel
import com.calnonia.main.http.atom.AppAtomManager as AtomExtensions
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.HttpClientFactory
import com.vallelia.common.network.NetworkClient
import app.login.LoginApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetCallHelper {

    /**
     * Runs in lifecycleScope, so the call is cancelled when the owner is destroyed.
     */
    fun LifecycleOwner.apiCall(
        serviceClazz: Class<*>,
        apiMethod: Function2<Any?, Continuation<BaseResponse<*>?>, Any?>,
        success: (BaseResponse<*>) -> Unit, fail: (BaseResponse<*>) -> Unit = {}
    ) {
        lifecycleScope.apiCall(
            serviceClazz,
            apiMethod,
            success, fail
        )
    }

    fun ViewModel.apiCall(
        serviceClazz: Class<*>,
        apiMethod: Function2<Any?, Continuation<BaseResponse<*>?>, Any?>,
        success: (BaseResponse<*>) -> Unit, fail: (BaseResponse<*>) -> Unit = {}
    ) {
        // Tied to viewModelScope: cancelled when the ViewModel is cleared.
        viewModelScope.launch(
            block = apiCallForScope(
                serviceClazz,
                apiMethod,
                success, fail
            )
        )
    }

    fun CoroutineScope.apiCall(
        serviceClazz: Class<*>,
        apiMethod: Function2<Any?, Continuation<BaseResponse<*>?>, Any?>,
        success: (BaseResponse<*>) -> Unit,
        fail: (BaseResponse<*>) -> Unit = {}
    ) {
        launch(
            block = apiCallForScope(
                serviceClazz, apiMethod, success, fail
            )
        )
    }

    fun callLoginApi(
        viewModel: PhoneViewModel,
        method: Function2<Any?, Continuation<BaseResponse<*>?>, Any?>,
        success: (BaseResponse<*>) -> Unit,
    ) {
        // No fail callback is passed, so failures get the default no-op.
        viewModel.apiCall(
            LoginApi::class.java, method, success
        )
    }

    var hostConfig: q_2? = null

    /** The host config, by its other name. */
    var instance: q_2?
        get() = hostConfig
        set(value) {
            hostConfig = value
        }

    /** The host config, by the name the wallet's pages use. */
    var h5Config: q_2?
        get() = hostConfig
        set(value) {
            hostConfig = value
        }

    fun init(context: Context) {
        AtomExtensions.initExtensions()

        // Must be set before the loop below, which passes it to HttpClientFactory.create for every new
        // Retrofit.
        NetworkClient.errorHandler = OkHttpClientConfigurer
        // Kept across repeated init calls; only the first call creates it.
        if (hostConfig == null) {
            hostConfig = q_2()
        }
        val hosts = mapOf(
            "BASE_HOST" to "https://service.host.example", //Base路径
            "UPLOAD_HOST" to "https://upload.host.example", //Upload路径
            "FINANCE_HOST" to "https://service.host.example" //资金流水资源路径
        ).mapValues { (_, url) -> serverUrl(url).removeSuffix("/") }

        // Register the hosts and build one Retrofit per host.
        NetworkClient.baseHostKey = "BASE_HOST"
        val oldHosts = NetworkClient.hosts
        val retrofits = NetworkClient.retrofits
        val httpUrls = NetworkClient.httpUrls
        if (oldHosts == null) {
            for ((key, value) in hosts) {
                httpUrls[key] = "$value/".toHttpUrl()
            }
        } else {
            for ((key, value) in hosts) {
                val previous = NetworkClient.hosts
                if (previous != null && previous.containsKey(key)) {
                    val url = httpUrls[key] ?: throw IllegalStateException("has not httpUrl please check code")
                    val uri = Uri.parse(value)
                    // Same host and scheme as before: the existing url and its Retrofit are kept.
                    if (url.host == uri.host && url.scheme == uri.scheme) {
                        continue
                    }
                    if (uri.host == null || uri.scheme == null) {
                        throw IllegalStateException("$value host can not be null")
                    }
                    httpUrls[key] = url.newBuilder()
                        .host(uri.host!!)
                        .scheme(uri.scheme!!)
                        .port(HttpUrl.defaultPort(uri.scheme!!))
                        .build()
                    retrofits[key] = null
                    continue
                }
                // A key not seen before gets a fresh url.
                httpUrls[key] = "$value/".toHttpUrl()
            }
            val current = NetworkClient.hosts
            if (current == null || current.size != hosts.size) {
                val stale = NetworkClient.hosts
                if (stale != null) {
                    // Keys dropped from hosts lose their url and Retrofit.
                    for ((key, _) in stale) {
                        if (!hosts.containsKey(key)) {
                            httpUrls[key] = null
                            retrofits[key] = null
                        }
                    }
                }
            }
        }
        // Assigned only after the comparisons above, which read the previous hosts.
        NetworkClient.hosts = hosts
        for ((key, _) in httpUrls) {
            // Existing Retrofits are reused; only missing ones are built.
            var retrofit = retrofits[key]
            if (retrofit == null) {
                val url = httpUrls[key] ?: throw IllegalStateException("Please check your code.$key")
                retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .client(HttpClientFactory.create(OkHttpClient.Builder(), NetworkClient.errorHandler))
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
            }
            retrofits[key] = retrofit
        }

        NetworkClient.exceptionHandler = LoginExpiredHandler(context)
    }

    /**
     * url as the calnonia.server setting has it: -Dcalnonia.server=<base URL> replaces its scheme,
     * host and port; without the setting, url is kept.
     */
    fun serverUrl(url: String): String =
        System.getProperty("calnonia.server")?.toHttpUrl()?.let { server ->
            url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
        } ?: url

    /**
     * The coroutine body behind apiCall: calls apiMethod on the service, then hands the response
     * to success when dmError is 0, else to fail.
     */
    @Suppress("UNCHECKED_CAST")
    fun apiCallForScope(
        serviceClazz: Class<*>,
        apiMethod: Function2<Any?, Continuation<BaseResponse<*>?>, Any?>,
        success: (BaseResponse<*>) -> Unit,
        fail: (BaseResponse<*>) -> Unit
    ): suspend CoroutineScope.() -> Unit = {
        dispatch(callApi(serviceClazz as Class<Any?>, apiMethod as suspend (Any?) -> BaseResponse<Any?>?), success, fail)
    }

    @JvmStatic
    fun <R, T> launchApiCallInViewModel(
        viewModel: ViewModel,
        service: Class<T>,
        call: suspend (T) -> BaseResponse<R>?,
        onSuccess: (BaseResponse<R>) -> Unit,
        onFailure: (BaseResponse<R>) -> Unit = {}
    ) = viewModel.viewModelScope.launch { dispatch(callApi(service, call), onSuccess, onFailure) }

    /**
     * Like launchApiCallInViewModel, but hands on only the data, or the error code and message.
     */
    @JvmStatic
    fun <R, T> launchApiCallInViewModel1(
        viewModel: ViewModel,
        face: Class<T>,
        call: suspend (T) -> BaseResponse<R>?,
        onSuccess: (R?) -> Unit,
        onFailure: (Int, String) -> Unit
    ) = viewModel.viewModelScope.launch {
        dispatch(callApi(face, call), { onSuccess(it.data) }, { onFailure(it.dmError, it.errorMsg ?: "") })
    }

    @JvmStatic
    fun <R, T> launchApiCallInLifecycle(
        owner: LifecycleOwner,
        service: Class<T>,
        call: suspend (T) -> BaseResponse<R>?,
        onSuccess: (BaseResponse<R>) -> Unit,
        onFailure: (BaseResponse<R>) -> Unit = {}
    ) = owner.lifecycleScope.launch { dispatch(callApi(service, call), onSuccess, onFailure) }

    @JvmStatic
    fun <R, T> launchApiCallInScope(
        scope: CoroutineScope,
        service: Class<T>,
        call: suspend (T) -> BaseResponse<R>?,
        onSuccess: (BaseResponse<R>) -> Unit,
        onFailure: (BaseResponse<R>) -> Unit = {}
    ) = scope.launch { dispatch(callApi(service, call), onSuccess, onFailure) }

    /**
     * A missing response reads as the error code -1.
     */
    private suspend fun <R, T> callApi(service: Class<T>, call: suspend (T) -> BaseResponse<R>?): BaseResponse<R> =
        NetworkClient.apiCall(service) { call(this) ?: BaseResponse(-1, "no response") }

    private fun <R> dispatch(
        response: BaseResponse<R>,
        onSuccess: (BaseResponse<R>) -> Unit,
        onFailure: (BaseResponse<R>) -> Unit
    ) {
        if (response.dmError == 0) onSuccess(response) else onFailure(response)
    }
}
