/*
 * Failure callback for using a decoration. It posts the target resource, false, and the error
 * message (or an empty string) to the result LiveData.
 */
package com.calnonia.dec

import androidx.lifecycle.MutableLiveData
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.dec.bean.UseDecorationRespBean
import com.vallelia.common.network.BaseResponse

class UseDecorationFail(
    private val result: MutableLiveData<Triple<DecorationUserResource, Boolean, String>>,
    private val bean: DecorationUserResource
) : (BaseResponse<UseDecorationRespBean>) -> Unit {
    override fun invoke(it: BaseResponse<UseDecorationRespBean>) {
        // Only the LiveData and bean passed in are touched, not the view model.
        result.value = Triple(bean, false, it.errorMsg ?: "")
    }
}
