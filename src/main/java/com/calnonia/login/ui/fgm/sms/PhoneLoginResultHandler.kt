/*
 * Routes a phone-login response. Non-null data goes to sendCodeState; otherwise the dmError and
 * message pair goes to countdown, with an empty string for a null message, the same as
 * PhoneLoginErrorHandler.
 */
package com.calnonia.login.ui.fgm.sms

import com.calnonia.login.api.PhoneLoginResult
import com.vallelia.common.network.BaseResponse

class PhoneLoginResultHandler(
    private val viewModel: LoginSmsCodeVM,
): (BaseResponse<PhoneLoginResult>) -> Unit {
    override fun invoke(it: BaseResponse<PhoneLoginResult>) {
        val result = it.data
        if (result!=null){
            viewModel.sendCodeState.value = result
        } else{
            viewModel.countdown.value = Pair(it.dmError, it.errorMsg?:"")
        }
    }
}
