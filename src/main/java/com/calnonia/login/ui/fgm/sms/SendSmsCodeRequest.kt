/*
 * Requests an SMS code through LoginApi.sendSmsCode and returns the raw response. It must be
 * called from a coroutine.
 */
package com.calnonia.login.ui.fgm.sms

import app.login.LoginApi
import com.calnonia.login.api.SmsCodeReqParams
import com.calnonia.login.api.SmsCodeResult
import com.vallelia.common.network.BaseResponse

suspend fun sendSmsCodeRequest(api: LoginApi, params: SmsCodeReqParams): BaseResponse<SmsCodeResult> {
    return api.sendSmsCode(params)
}
