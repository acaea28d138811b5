/*
 * Builds a message-fetch request from the contact and the repository's presenter, logs it and
 * returns the raw BaseResponse from ChatApi.fetchMessages.
 */
package com.calnonia.message

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.model.FetchMessagesRequest
import com.calnonia.main.model.FetchMessagesResponse
import com.calnonia.main.model.view.IContactModel
import com.calnonia.message.impl.MessageActivityPresenter
import com.vallelia.common.network.BaseResponse
import api.ChatApi

suspend fun ChatApi.fetchMessagesFor(
    isFirst: Boolean,
    contact: IContactModel,
    repository: RemoteSingleChatRepository,
    versionId: Long
): BaseResponse<FetchMessagesResponse> {
    // isFirst becomes 1 or 0. The peer uid is read from repository.singleChat, which must be a
    // MessageActivityPresenter or the cast throws. The last two arguments are always 50 and 0.
    val request = FetchMessagesRequest(
        if (isFirst) 1 else 0,
        versionId,
        (repository.singleChat as MessageActivityPresenter).peerUid,
        contact.holderContactId,
        50,
        0
    )
    LogUtils.w("RemoteSingleChatRepository", "request = $request")
    return fetchMessages(request)
}
