/*
 * Coroutine step that starts the use request. It hands DecorationApi, the given success and fail
 * callbacks, and a UseDecorationRequest for resId to UiUtils.callApi.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.UseDecorationRespBean
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.CoroutineScope

class UseDecorationCall(
    private val success: (BaseResponse<UseDecorationRespBean>) -> Unit,
    private val fail: (BaseResponse<UseDecorationRespBean>) -> Unit,
    private val vm: DecorationViewModel,
    private val resId: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The request reads vm.type.id when it runs, not when this object is built; the fourth
        // argument is null.
        UiUtils.callApi(
            DecorationApi::class.java, success, fail, null, UseDecorationRequest(vm, resId)
        )
    }
}
