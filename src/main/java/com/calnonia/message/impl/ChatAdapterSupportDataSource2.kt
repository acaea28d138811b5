/*
 * Treats two messages as the same item when both msgId and creation time in milliseconds match.
 */
package com.calnonia.message.impl

import com.calnonia.main.model.Message

internal object ChatAdapterSupportDataSource2 : (Message, Message) -> Boolean {
    override fun invoke(d1: Message, d2: Message): Boolean {
        return d1.msgId == d2.msgId &&
                d1.create_time_ms == d2.create_time_ms
    }
}
