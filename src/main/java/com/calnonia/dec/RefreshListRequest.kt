/*
 * Builds the refresh request: fetchUserResource with the view model's type id and a fixed cursor
 * of 0 instead of vm.lastId.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.DecorationParamBean
import com.calnonia.dec.bean.DecorationRespBean
import com.vallelia.common.network.BaseResponse

/**
 * 刷新资源request
 */
class RefreshListRequest(private val vm: DecorationViewModel) :
    suspend (DecorationApi) -> BaseResponse<DecorationRespBean> {
    override suspend fun invoke(p1: DecorationApi): BaseResponse<DecorationRespBean> {
        // Because the cursor is fixed, repeated refreshes ask for the same starting point.
        return p1.fetchUserResource(DecorationParamBean(vm.type.id, 0))
    }
}
