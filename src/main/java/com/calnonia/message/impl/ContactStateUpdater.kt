/*
 * Builds the state after a send by passing the chat host's current state and an
 * UpdateContactStateAction to updateState.
 */
package com.calnonia.message.impl

import com.calnonia.main.model.SendMessageResponse
import com.calnonia.message.MessageActivityState
import com.vallelia.common.network.BaseResponse
import kotlinx.coroutines.CoroutineScope
import stateutil.updateState

internal class ContactStateUpdater(
    private val sender: SingleChatSender,
    private val response: BaseResponse<SendMessageResponse>
) {
    /** 同步对象状态 */
    suspend operator fun invoke(scope: CoroutineScope): MessageActivityState {
        // The cast requires chatHost to be a MessageStateHolder; any other host throws
        // ClassCastException.
        val contact = (sender.chatHost as MessageStateHolder).state
        return updateState(contact, UpdateContactStateAction(response))
    }

}
