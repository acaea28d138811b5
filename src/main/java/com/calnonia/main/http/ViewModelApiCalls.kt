package com.calnonia.main.http

import androidx.lifecycle.ViewModel
import app.login.LoginApi
import com.vallelia.common.network.BaseResponse

/**
 * NetCallHelper.launchApiCallInViewModel handing on only the data, or the error message (empty
 * when the server gave none).
 */
fun <T, R> ViewModel.launchApiCallInViewModel(
    apiService: Class<T>,
    apiCall: suspend (T) -> BaseResponse<R>?,
    handleResult: (R?) -> Unit,
    handleError: (String) -> Unit,
) = NetCallHelper.launchApiCallInViewModel(this, apiService, apiCall, { handleResult(it.data) }, { handleError(it.errorMsg ?: "") })

/** Makes a LoginApi request in this view model's scope and hands on its response, failed or not. */
fun <R> ViewModel.launchRequest(request: suspend LoginApi.() -> BaseResponse<R>?, onResult: (BaseResponse<R>) -> Unit) =
    NetCallHelper.launchApiCallInViewModel(this, LoginApi::class.java, request, onResult, onResult)
