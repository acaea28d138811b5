/*
 * Failure callback for a refresh. It reports the error code and message through refreshResult
 * rather than errorData.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.DecorationRespBean
import com.vallelia.common.network.BaseResponse

/**
 * 刷新资源Fail
 */
class RefreshListFail(private val vm: DecorationViewModel) : (BaseResponse<DecorationRespBean>) -> Unit {
    override fun invoke(it: BaseResponse<DecorationRespBean>) {
        vm.refreshResult.value = Pair(it.dmError, it.errorMsg ?: "")
    }
}
