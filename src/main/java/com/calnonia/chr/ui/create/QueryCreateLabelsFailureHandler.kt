/*
 * Reacts to a failed label query by setting the view model's loading state to false with no
 * labels.
 */
package com.calnonia.chr.ui.create

import com.calnonia.chr.ui.room.bean.ChatroomExistResult
import com.vallelia.common.network.BaseResponse

internal class QueryCreateLabelsFailureHandler(
    private val viewModel: ChatroomCreateViewModel
) : (BaseResponse<ChatroomExistResult>) -> Unit {
    override fun invoke(it: BaseResponse<ChatroomExistResult>) {
        // This is the same value the success handler publishes when a room already exists or data
        // is missing.
        viewModel.loadingState.value = Pair(false, null)
    }
}
