/*
 * Sends the phone-login parameters through LoginApi.loginWithPhone and returns the response
 * unchanged. Being suspend, it must run in a coroutine.
 */
package com.calnonia.login.ui.fgm.sms

import app.login.LoginApi
import com.calnonia.login.api.PhoneLoginReqParams
import com.calnonia.login.api.PhoneLoginResult
import com.vallelia.common.network.BaseResponse

suspend fun phoneLoginRequest(
    api: LoginApi,
    params: PhoneLoginReqParams,
): BaseResponse<PhoneLoginResult> {
    return api.loginWithPhone(params)
}
