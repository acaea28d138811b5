/*
 * Suspend wrapper that calls LoginApi.sendSmsCode and returns its response unchanged, usable as a
 * request lambda.
 */
package com.calnonia.login.ui.fgm.phone

import app.login.LoginApi
import com.calnonia.login.api.SmsCodeReqParams
import com.calnonia.login.api.SmsCodeResult
import com.vallelia.common.network.BaseResponse

internal suspend fun LoginApi.sendSmsCodeRequest(params: SmsCodeReqParams): BaseResponse<SmsCodeResult> {
    return sendSmsCode(params)
}
