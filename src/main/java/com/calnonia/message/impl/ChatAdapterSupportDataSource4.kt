/*
 * Returns payload 2 whenever the two messages' status differs, otherwise null, whatever the other
 * fields hold.
 */
package com.calnonia.message.impl

import com.calnonia.main.model.Message

internal object ChatAdapterSupportDataSource4 : (Message, Message) -> Any? {
    override fun invoke(d1: Message, d2: Message): Any? {
        // Payload 2 marks a status-only change
        return when {
            d1.status != d2.status -> 2
            else -> null
        }
    }
}
