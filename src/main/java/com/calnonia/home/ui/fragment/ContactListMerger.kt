package com.calnonia.home.ui.fragment

import com.calnonia.main.contact.ContactManagerState
import com.calnonia.main.model.Contact

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the contact manager state to one list of pinned followed by normal contacts.
 */
class ContactListMerger(
    private val upstream: FlowCollector<List<Contact>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as ContactManagerState
        // Pinned contacts come first so they stay at the top; duplicates are not removed.
        val combined = state.pinnedContacts + state.normalContacts
        upstream.emit(combined)
    }
}
