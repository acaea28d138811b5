/*
 * Success callback for a refresh. It takes the cursor and end flag from the response and publishes
 * the items to moreResourceList.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.DecorationRespBean
import com.vallelia.common.network.BaseResponse

/**
 * 刷新资源Success
 */
class RefreshListSuccess(private val vm: DecorationViewModel) : (BaseResponse<DecorationRespBean>) -> Unit {
    override fun invoke(it: BaseResponse<DecorationRespBean>) {
        // Missing data is reported through refreshResult, matching RefreshListFail.
        it.data?.let {
            vm.run {
                // For example, a response with lastId 20 makes the next MoreListRequest send 20.
                lastId = it.lastId ?: 0
                resourceList.value = it.isEnd ?: false
                moreResourceList.value = it.list ?: emptyList()
            }
        } ?: run {
            vm.refreshResult.value = Pair(it.dmError, it.errorMsg ?: "")
        }
    }
}
