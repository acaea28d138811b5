/*
 * Callback that reports a failed SMS-code send into a shared LiveData as Triple(false, null,
 * message), turning a null error message into an empty string.
 */
package com.calnonia.login.ui.fgm.phone

import androidx.lifecycle.MutableLiveData
import com.calnonia.login.api.SmsCodeResult
import com.vallelia.common.network.BaseResponse

internal class SendSmsCodeFailure(
    private val resultLiveData: MutableLiveData<Triple<Boolean, SmsCodeResult?, String>>
) : (BaseResponse<SmsCodeResult>) -> Unit {

    override fun invoke(response: BaseResponse<SmsCodeResult>) {
        // setValue must be called on the main thread.
        resultLiveData.setValue(
            Triple(
                false,
                null,
                response.errorMsg.orEmpty()
            )
        )
    }
}
