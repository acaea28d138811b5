/*
 * Wraps the password-check call as a suspend function value for NetworkClient.apiCall. It builds a
 * PasswordCheckReq from the user id and room id and returns the service's response unchanged.
 */
package com.calnonia.main.chatroom

import com.calnonia.main.chatroom.model.PasswordCheckReq
import com.calnonia.main.chatroom.model.PasswordCheckResp
import com.vallelia.common.network.BaseResponse

internal class PasswordCheckBlock(private val currentUid: Int,
                                  private val roomId: String)
        : suspend(ChatroomService) -> BaseResponse<PasswordCheckResp> {

    override suspend fun invoke(service: ChatroomService): BaseResponse<PasswordCheckResp> {

        val passwordReq = PasswordCheckReq(uid = currentUid, roomId = roomId)
        val checkPassword = service.checkPassword(passwordReq)
        return checkPassword
    }

}
