/*
 * Suspend extension that returns checkChatroomExist's response unchanged, so it must be called
 * from a coroutine.
 */
package com.calnonia.chr.ui.home

import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomExistResult
import com.vallelia.common.network.BaseResponse

suspend fun ChatroomApi.checkChatroomAlreadyCreatedRequest(): BaseResponse<ChatroomExistResult> {
    return checkChatroomExist()
}
