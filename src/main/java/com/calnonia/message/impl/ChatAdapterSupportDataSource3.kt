/*
 * Reports two versions of the same message as unchanged only when read status, content, status and
 * message type all match.
 */
package com.calnonia.message.impl

import com.calnonia.main.model.Message

internal object ChatAdapterSupportDataSource3 : (Message, Message) -> Boolean {
    override fun invoke(d1: Message, d2: Message): Boolean {
        return d1.readStatus == d2.readStatus &&
                d1.content == d2.content &&
                d1.status == d2.status &&
                d1.msgType == d2.msgType
    }
}
