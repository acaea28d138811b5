/*
 * Opens a card's link through NavigationUtil in the chat host's context; the unchecked cast
 * requires chatInterface to be a LifecycleChatImpl.
 */
package com.calnonia.message

import com.calnonia.main.model.CardContent
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.message.impl.LifecycleChatImpl

suspend fun openCardLinkOne(messageDataBinding: MessageDataBinding, card: CardContent?) {
    NavigationUtil.openUrl(
        (messageDataBinding.chatInterface as LifecycleChatImpl).host.context,
        card?.link
    )
}
