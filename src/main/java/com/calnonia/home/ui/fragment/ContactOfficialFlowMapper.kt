package com.calnonia.home.ui.fragment

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.contact.ContactManagerLoadingStatus
import com.calnonia.main.contact.ContactManagerState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the contact manager state to a Boolean: true once loaded when there are no contacts
 * or at least one of them is not official.
 */
class ContactOfficialFlowMapper(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as ContactManagerState
        // Logs every normal contact on each emission, between two separator lines.
        LogUtils.w("normalContacts", "---")
        for (contact in state.normalContacts) {
            LogUtils.w("normalContacts", "id = ${contact.contactId} , uodatetime = ${contact.update_time_ms}")
        }
        LogUtils.w("normalContacts", "---")
        // Emits false while NotInit, true when loaded with no contacts, otherwise true only if
        // some contact's isOfficial is not true (null counts as not official).
        val allContacts = if (state.loadingStatus == ContactManagerLoadingStatus.NotInit) {
            false
        } else {
            val pinned = state.pinnedContacts
            val normal = state.normalContacts
            val combined = pinned + normal
            if (combined.isEmpty()) true else combined.any { it.isOfficial != true }
        }
        upstream.emit(allContacts)
    }
}
