/*
 * Reports a failed phone-login response by posting its dmError and message to countdown, using an
 * empty string when the message is null.
 */
package com.calnonia.login.ui.fgm.sms

import com.calnonia.login.api.PhoneLoginResult
import com.vallelia.common.network.BaseResponse

class PhoneLoginErrorHandler(
    private val viewModel: LoginSmsCodeVM,
): (BaseResponse<PhoneLoginResult>) -> Unit {
    override fun invoke(it: BaseResponse<PhoneLoginResult>) {
        viewModel.countdown.value = Pair(it.dmError, it.errorMsg?:"")
    }
}
