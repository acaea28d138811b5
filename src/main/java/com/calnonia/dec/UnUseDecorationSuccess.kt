/*
 * Success callback for releasing a decoration. It reports the resource with true when the response
 * carries data, and with false plus the error message when it does not.
 */
package com.calnonia.dec

import androidx.lifecycle.MutableLiveData
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.dec.bean.UseDecorationRespBean
import com.vallelia.common.network.BaseResponse

class UnUseDecorationSuccess(
    private val vm: DecorationViewModel,
    private val result: MutableLiveData<Triple<DecorationUserResource, Boolean, String>>,
    private val bean: DecorationUserResource
) : (BaseResponse<UseDecorationRespBean>) -> Unit {
    override fun invoke(it: BaseResponse<UseDecorationRespBean>) {
        // Any non-null data counts as success. Unlike UseDecorationSuccess, the data's result
        // field is not read.
        it.data?.let {
            result.value = Triple(bean, true, "")
        } ?: run {
            result.value = Triple(bean, false, it.errorMsg ?: "")
        }
    }
}
