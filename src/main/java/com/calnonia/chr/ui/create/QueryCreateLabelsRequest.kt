/*
 * A parameterless suspending call that, given the API, runs its label query for room creation.
 */
package com.calnonia.chr.ui.create

import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomExistResult
import com.vallelia.common.network.BaseResponse

internal class QueryCreateLabelsRequest : suspend (ChatroomApi) -> BaseResponse<ChatroomExistResult> {
    override suspend fun invoke(api: ChatroomApi) = api.queryCreateLabels()
}
