package com.calnonia.login.ui.fgm.sms

import androidx.lifecycle.ViewModel
import app.login.LoginApi
import com.calnonia.login.api.PhoneLoginReqParams
import com.calnonia.login.api.PhoneLoginResult
import com.calnonia.login.api.SmsCodeReqParams
import com.calnonia.login.api.SmsCodeResult
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.http.atom.AppAtomManager
import com.vallelia.common.network.BaseResponse

/** The request that sends a new code, for NetCallHelper. */
fun sendSmsCodeBlock(params: SmsCodeReqParams): suspend (LoginApi) -> BaseResponse<SmsCodeResult> =
    { api -> sendSmsCodeRequest(api, params) }

fun onSendSmsCodeSuccess(viewModel: LoginSmsCodeVM) = SendSmsCodeResultHandler(viewModel)

fun onSendSmsCodeError(viewModel: LoginSmsCodeVM) = SendSmsCodeErrorHandler(viewModel)

/** The phone log-in request, for NetCallHelper. */
fun phoneLoginBlock(params: PhoneLoginReqParams): suspend (LoginApi) -> BaseResponse<PhoneLoginResult> =
    { api -> phoneLoginRequest(api, params) }

fun onPhoneLoginSuccess(viewModel: LoginSmsCodeVM) = PhoneLoginResultHandler(viewModel)

fun onPhoneLoginError(viewModel: LoginSmsCodeVM) = PhoneLoginErrorHandler(viewModel)

/** NetCallHelper.launchApiCallInViewModel, with the argument names that this page passes. */
fun <R, T> NetCallHelper.launchApiCallInViewModel(
    viewModel: ViewModel,
    api: Class<T>,
    call: suspend (T) -> BaseResponse<R>?,
    onSuccess: (BaseResponse<R>) -> Unit,
    onError: (BaseResponse<R>) -> Unit,
) = launchApiCallInViewModel(viewModel, api, call, onSuccess, onError)

/** After a failed log-in the request parameters are read again from the (unchanged) session. */
fun AppAtomManager.onLoginError() {
    initExtensions()
}
