/*
 * Builds the use request: useUserResource with the view model's type id, the given resource id
 * (which may be null), and the constant 1.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.UseDecorationParamBean
import com.calnonia.dec.bean.UseDecorationRespBean
import com.vallelia.common.network.BaseResponse

/**
 *  使用
 */
class UseDecorationRequest(private val vm: DecorationViewModel, private val resId: Int?) :
    suspend (DecorationApi) -> BaseResponse<UseDecorationRespBean> {
    override suspend fun invoke(p1: DecorationApi): BaseResponse<UseDecorationRespBean> {
        // UnUseDecorationRequest sends the same fields with 2 in place of 1.
        return p1.useUserResource(UseDecorationParamBean(vm.type.id, resId, 1))
    }
}
