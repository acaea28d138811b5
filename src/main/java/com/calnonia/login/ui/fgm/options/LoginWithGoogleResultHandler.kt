/*
 * Publishes a Google login response into the shared result triple, keeping the code, data and
 * message together for observers.
 */
package com.calnonia.login.ui.fgm.options

import androidx.lifecycle.MutableLiveData
import com.calnonia.login.api.LoginWithGoogleRespBean
import com.vallelia.common.network.BaseResponse

class LoginWithGoogleResultHandler(
    private val resultLiveData: MutableLiveData<Triple<Int, LoginWithGoogleRespBean?, String>>
) : (BaseResponse<LoginWithGoogleRespBean>) -> Unit {

    override fun invoke(response: BaseResponse<LoginWithGoogleRespBean>) {
        // Unlike the error handler, this passes response.data through; a null errorMsg still
        // becomes an empty string.
        resultLiveData.setValue(Triple(response.dmError, response.data, response.errorMsg ?: ""))
    }
}
