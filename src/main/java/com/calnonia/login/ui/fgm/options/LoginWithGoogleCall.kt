/*
 * Packs a Google login request into a suspend function value; calling it with a LoginApi sends the
 * stored bean through loginWithGoogle and returns the response.
 */
package com.calnonia.login.ui.fgm.options

import app.login.LoginApi
import com.calnonia.login.api.LoginWithGoogleReqBean
import com.calnonia.login.api.LoginWithGoogleRespBean
import com.vallelia.common.network.BaseResponse

class LoginWithGoogleCall(
    private val requestBean: LoginWithGoogleReqBean
) : suspend (LoginApi) -> BaseResponse<LoginWithGoogleRespBean> {

    override suspend fun invoke(loginApi: LoginApi): BaseResponse<LoginWithGoogleRespBean> {
        return loginApi.loginWithGoogle(requestBean)
    }
}
