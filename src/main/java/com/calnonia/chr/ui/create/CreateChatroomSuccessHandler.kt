/*
 * Turns a successful creation response into the view model's upload result. A present payload is
 * published as success along with the server's message. A missing payload is logged and published
 * as a failure carrying a localized no-data message.
 */
package com.calnonia.chr.ui.create

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.chr.ui.room.bean.ChatroomCreateResult
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.network.BaseResponse

internal class CreateChatroomSuccessHandler(
    private val viewModel: ChatroomCreateViewModel
) : (BaseResponse<ChatroomCreateResult>) -> Unit {
    override fun invoke(it: BaseResponse<ChatroomCreateResult>) {
        it.data?.let { result ->
            viewModel.uploadResult.value = Triple(true, result, it.errorMsg ?: "")
        } ?: run {
            LogUtils.w("data is null", "createChatroom")
            viewModel.uploadResult.value =
                Triple(false, null, R.string.tips_no_data.getStringRes())
        }
    }
}
