/*
 * Shows each message on the current activity if it implements MessageView; otherwise the message
 * is silently dropped.
 */
package com.calnonia.main.base.applife

import com.calnonia.main.model.Message
import com.calnonia.message.itf.MessageView
import com.vallelia.common.app.AppContext

object ActivityMessageHandler : (Message) -> Unit {
    override fun invoke(mes: Message) {
        val act = AppContext.currentActivity()
        if (act is MessageView) {
            act.showMessage(mes)
        }
    }
}
