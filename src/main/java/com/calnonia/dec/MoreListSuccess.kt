/*
 * Success callback for loading the next page. It stores the new cursor and end flag on the view
 * model and publishes the page's items to useResult.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.DecorationRespBean
import com.vallelia.common.network.BaseResponse

/**
 * 获取最新资源Success
 */
class MoreListSuccess(private val vm: DecorationViewModel) : (BaseResponse<DecorationRespBean>) -> Unit {
    override fun invoke(it: BaseResponse<DecorationRespBean>) {
        // A response without data is reported through errorData, the same way as a failure.
        it.data?.let {
            vm.run {
                // A null lastId resets the cursor to 0, the same cursor a refresh sends.
                lastId = it.lastId ?: 0
                // A null isEnd is stored as false.
                resourceList.value = it.isEnd ?: false
                useResult.value = it.list ?: emptyList()
            }
        } ?: run {
            vm.errorData.value = Pair(it.dmError, it.errorMsg ?: "")
        }
    }
}
