/*
 * Connects the activity to message events. Each incoming message posts DispatchTask(activity, 21)
 * to the UI thread without using msg, and the activity's chat is returned as the message queue.
 */
package com.calnonia.message

import app.tasks.DispatchTask
import com.calnonia.main.base.applife.MessageListener
import com.calnonia.main.model.Message
import com.calnonia.main.utils.ContactView

class MessageHostCallback(val activity: MessageActivity) : MessageListener {
    override fun onMessage(msg: Message) {
        activity.runOnUiThread(DispatchTask(activity, 21))
    }

    override fun getMessageQueue(): ContactView {
        val chat = activity.chat
        return chat
    }
}
