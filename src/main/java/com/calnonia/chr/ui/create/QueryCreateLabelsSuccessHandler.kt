/*
 * Converts the label query response into the view model's loading state. Only data that is present
 * and reports no existing room publishes true with its label list. Every other case publishes
 * false with null.
 */
package com.calnonia.chr.ui.create

import com.calnonia.chr.ui.room.bean.ChatroomExistResult
import com.vallelia.common.network.BaseResponse

internal class QueryCreateLabelsSuccessHandler(
    private val viewModel: ChatroomCreateViewModel
) : (BaseResponse<ChatroomExistResult>) -> Unit {
    override fun invoke(it: BaseResponse<ChatroomExistResult>) {
        it.data?.let { data ->
            if (data.exist) {
                viewModel.loadingState.value = Pair(false, null)
            } else {
                viewModel.loadingState.value = Pair(true, data.labelList)
            }
        } ?: run { viewModel.loadingState.value = Pair(false, null) }
    }
}
