/*
 * Copies a message-activity state, setting the contact's contactId from the send response.
 */
package com.calnonia.message.impl

import com.calnonia.main.model.Contact
import com.calnonia.main.model.SendMessageResponse
import com.calnonia.message.MessageActivityState
import com.vallelia.common.network.BaseResponse

internal class UpdateContactStateAction(
    private val response: BaseResponse<SendMessageResponse>
) : Function1<MessageActivityState, MessageActivityState> {

    override fun invoke(contact: MessageActivityState): MessageActivityState {
        // A missing response data or contactId gives 0L; a null contact stays null, and no other
        // field changes.
        return contact.copy(
            contact = contact.contact?.copy(contactId = response.data?.contactId ?: 0L)
        )
    }
}
