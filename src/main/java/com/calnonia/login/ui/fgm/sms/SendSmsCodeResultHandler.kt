/*
 * Routes a send-code response. Non-null data goes to errorMessage; otherwise the dmError and
 * message pair goes to verified, with an empty string for a null message, matching
 * SendSmsCodeErrorHandler.
 */
package com.calnonia.login.ui.fgm.sms

import com.calnonia.login.api.SmsCodeResult
import com.vallelia.common.network.BaseResponse

class SendSmsCodeResultHandler(
    private val viewModel: LoginSmsCodeVM,
): (BaseResponse<SmsCodeResult>) -> Unit {
    override fun invoke(it: BaseResponse<SmsCodeResult>) {
        val result = it.data
        if (result!=null){
            viewModel.errorMessage.value = result
        } else{
            viewModel.verified.value = Pair(it.dmError, it.errorMsg?:"")
        }
    }
}
