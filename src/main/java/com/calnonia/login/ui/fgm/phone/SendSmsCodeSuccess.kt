/*
 * Callback that reports a successful SMS-code send into a shared LiveData as Triple(true, data,
 * message). The data may still be null, and a null error message becomes empty.
 */
package com.calnonia.login.ui.fgm.phone

import androidx.lifecycle.MutableLiveData
import com.calnonia.login.api.SmsCodeResult
import com.vallelia.common.network.BaseResponse

internal class SendSmsCodeSuccess(
    private val resultLiveData: MutableLiveData<Triple<Boolean, SmsCodeResult?, String>>
) : (BaseResponse<SmsCodeResult>) -> Unit {

    override fun invoke(response: BaseResponse<SmsCodeResult>) {
        // This matches SendSmsCodeFailure's shape, so one observer can branch on the first flag.
        resultLiveData.setValue(
            Triple(
                true,
                response.data,
                response.errorMsg.orEmpty()
            )
        )
    }
}
