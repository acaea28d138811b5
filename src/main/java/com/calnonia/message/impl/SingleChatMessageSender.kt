/*
 * Binds ChatMessageSender to one chat and hands that chat back as ContactFullView.
 */
package com.calnonia.message.impl

import com.calnonia.main.utils.ContactFullView

class SingleChatMessageSender(singleChat: ContactFullView) : ChatMessageSender(singleChat) {

    fun singleChat(): ContactFullView = chat as ContactFullView
}
