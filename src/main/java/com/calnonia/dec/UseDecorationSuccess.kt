/*
 * Success callback for using a decoration. It reports the resource with the server's result flag,
 * or with false and the error message when the response has no data.
 */
package com.calnonia.dec

import androidx.lifecycle.MutableLiveData
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.dec.bean.UseDecorationRespBean
import com.vallelia.common.network.BaseResponse

class UseDecorationSuccess(
    private val vm: DecorationViewModel,
    private val result: MutableLiveData<Triple<DecorationUserResource, Boolean, String>>,
    private val bean: DecorationUserResource
) : (BaseResponse<UseDecorationRespBean>) -> Unit {
    override fun invoke(it: BaseResponse<UseDecorationRespBean>) {
        it.data?.let {
            // A response with data whose result is false still gives an empty message, so an
            // observer sees false with "".
            result.value = Triple(bean, it.result, "")
        } ?: run {
            result.value = Triple(bean, false, it.errorMsg ?: "")
        }
    }
}
