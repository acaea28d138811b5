/*
 * Marks a failed chatroom-creation response as an unsuccessful upload result with no payload.
 */
package com.calnonia.chr.ui.create

import com.calnonia.chr.ui.room.bean.ChatroomCreateResult
import com.vallelia.common.network.BaseResponse

internal class CreateChatroomFailureHandler(
    private val viewModel: ChatroomCreateViewModel
) : (BaseResponse<ChatroomCreateResult>) -> Unit {
    override fun invoke(it: BaseResponse<ChatroomCreateResult>) {
        // A missing error message becomes an empty string, so the third element is never null.
        viewModel.uploadResult.value = Triple(false, null, it.errorMsg ?: "")
    }
}
