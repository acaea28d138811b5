/*
 * Reports a failed send-code response by posting its dmError and message to verified, or an empty
 * string if the message is null.
 */
package com.calnonia.login.ui.fgm.sms

import com.calnonia.login.api.SmsCodeResult
import com.vallelia.common.network.BaseResponse

class SendSmsCodeErrorHandler(
    private val viewModel: LoginSmsCodeVM,
): (BaseResponse<SmsCodeResult>) -> Unit {
    override fun invoke(it: BaseResponse<SmsCodeResult>) {
        viewModel.verified.value = Pair(it.dmError, it.errorMsg?:"")
    }
}
