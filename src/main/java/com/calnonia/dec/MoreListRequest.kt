/*
 * Builds the next-page request for fetchUserResource from the view model's type id and its lastId
 * cursor.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.DecorationParamBean
import com.calnonia.dec.bean.DecorationRespBean
import com.vallelia.common.network.BaseResponse

/**
 * 获取最新资源request
 */
class MoreListRequest(private val vm: DecorationViewModel) :
    suspend (DecorationApi) -> BaseResponse<DecorationRespBean> {
    override suspend fun invoke(p1: DecorationApi): BaseResponse<DecorationRespBean> {
        // lastId is read when the request runs, so it holds whatever the last success callback
        // stored.
        return p1.fetchUserResource(DecorationParamBean(vm.type.id, vm.lastId))
    }
}
