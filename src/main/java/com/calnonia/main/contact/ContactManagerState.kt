package com.calnonia.main.contact

import com.calnonia.main.model.Contact

/**
 * The private message contacts loaded so far, pinned ones apart, and where the next page starts.
 */
data class ContactManagerState(
    val loadingStatus: ContactManagerLoadingStatus = ContactManagerLoadingStatus.NotInit,
    val pinnedContacts: List<Contact> = emptyList(),
    val normalContacts: List<Contact> = emptyList(),
    val nextVersionId: Long = 0L,
    val nextBusType: Int = 0,
    val hasMore: Boolean = false,
)
