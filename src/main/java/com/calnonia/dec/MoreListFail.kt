/*
 * Failure callback for loading the next page of resources; it reports the error to the view
 * model's errorData.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.DecorationRespBean
import com.vallelia.common.network.BaseResponse

/**
 * 获取最新资源Fail
 */
class MoreListFail(private val vm: DecorationViewModel) : (BaseResponse<DecorationRespBean>) -> Unit {
    override fun invoke(it: BaseResponse<DecorationRespBean>) {
        // A null errorMsg becomes an empty string, so the pair never holds null.
        vm.errorData.value = Pair(it.dmError, it.errorMsg ?: "")
    }
}
