package com.calnonia.message

import com.calnonia.main.base.applife.MessageListener
import com.calnonia.main.model.Message
import com.calnonia.main.utils.ContactView

class MessageHostCallback(val activity: MessageActivity) : MessageListener {
    /**
     * msg is not used; each message only scrolls to it on the UI thread, when the newest are in view.
     */
    override fun onMessage(msg: Message) {
        activity.runOnUiThread { activity.takeIf { it.loadState == 1 }?.scrollToLatestMsg() }
    }

    override fun getMessageQueue(): ContactView {
        val chat = activity.chat
        return chat
    }
}
