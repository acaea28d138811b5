/*
 * Maps each message to a view type, the ordinal of its asMessageType() result; position is
 * ignored.
 */
package com.calnonia.message.impl

import com.calnonia.main.model.Message

internal object ChatAdapterSupportMultipleItemViewCreatorImpl1 : (Int, Message) -> Int {
    override fun invoke(postion: Int, t: com.calnonia.main.model.Message): Int {
        return t.asMessageType().ordinal
    }
}
