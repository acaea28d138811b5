/*
 * Builds the release request: useUserResource with the view model's type id, the given resource
 * id, and the constant 2.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.UseDecorationParamBean
import com.calnonia.dec.bean.UseDecorationRespBean
import com.vallelia.common.network.BaseResponse

/**
 *  释放
 */
class UnUseDecorationRequest(private val vm: DecorationViewModel, private val resId: Int?) :
    suspend (DecorationApi) -> BaseResponse<UseDecorationRespBean> {
    override suspend fun invoke(p1: DecorationApi): BaseResponse<UseDecorationRespBean> {
        // This differs from UseDecorationRequest only in sending 2 instead of 1. resId may be null
        // and is passed through unchanged.
        return p1.useUserResource(
            UseDecorationParamBean(
                vm.type.id,
                resId,
                2
            )
        )
    }
}
