/*
 * Turns a failed Google login response into the shared result triple: error code, no data, and
 * message.
 */
package com.calnonia.login.ui.fgm.options

import androidx.lifecycle.MutableLiveData
import com.calnonia.login.api.LoginWithGoogleRespBean
import com.vallelia.common.network.BaseResponse

class LoginWithGoogleErrorHandler(
    private val resultLiveData: MutableLiveData<Triple<Int, LoginWithGoogleRespBean?, String>>
) : (BaseResponse<LoginWithGoogleRespBean>) -> Unit {

    override fun invoke(response: BaseResponse<LoginWithGoogleRespBean>) {
        // The data slot is forced to null, and a null errorMsg becomes an empty string.
        resultLiveData.setValue(Triple(response.dmError, null, response.errorMsg ?: ""))
    }
}
