package com.calnonia.main.http

import androidx.lifecycle.ViewModel
import com.vallelia.common.network.BaseResponse

/**
 * NetCallHelper.launchApiCallInViewModel in this view model's scope, handing the whole response
 * (code, message and data) to onSuccess or onFailed.
 */
@JvmName("launchApiCallInViewModelForResponse")
fun <T, R> ViewModel.launchApiCallInViewModel(
    apiClass: Class<T>,
    apiCall: suspend (T) -> BaseResponse<R>?,
    onSuccess: (BaseResponse<R>) -> Unit,
    onFailed: (BaseResponse<R>) -> Unit,
) = NetCallHelper.launchApiCallInViewModel(this, apiClass, apiCall, onSuccess, onFailed)
