/*
 * Adapts a collector of contacts into a collector of MessageActivityState by emitting only each
 * state's contact, which may be null.
 */
package com.calnonia.message

import com.calnonia.main.model.Contact
import kotlinx.coroutines.flow.FlowCollector

class ContactMappingCollector(val upstream: FlowCollector<Contact?>) : FlowCollector<MessageActivityState> {
    override suspend fun emit(value: MessageActivityState) {
        upstream.emit(value.contact)
    }
}
