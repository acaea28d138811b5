/*
 * Holds one set of creation parameters and, when invoked with the API, sends them to its
 * chatroom-creation call, returning the raw response.
 */
package com.calnonia.chr.ui.create

import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomCreateParams
import com.calnonia.chr.ui.room.bean.ChatroomCreateResult
import com.vallelia.common.network.BaseResponse

internal class CreateChatroomRequest(
    private val param: ChatroomCreateParams
) : suspend (ChatroomApi) -> BaseResponse<ChatroomCreateResult> {
    override suspend fun invoke(api: ChatroomApi) = api.createChatroom(param)
}
