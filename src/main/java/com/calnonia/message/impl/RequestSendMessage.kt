/*
 * Sends one stored SendMessageRequest through the given ChatApi and returns the api's response as
 * it is.
 */
package com.calnonia.message.impl

import api.ChatApi
import com.calnonia.main.model.SendMessageRequest
import com.calnonia.main.model.SendMessageResponse
import com.vallelia.common.network.BaseResponse

internal class RequestSendMessage(private val sendMessage: SendMessageRequest) {
    /** 调用网络 */
    suspend operator fun invoke(api: ChatApi): BaseResponse<SendMessageResponse> {
        return api.sendMessage(sendMessage)
    }
}
