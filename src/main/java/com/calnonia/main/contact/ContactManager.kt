package com.calnonia.main.contact

import android.os.Handler
import android.os.Looper
import api.ChatApi
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.Contact
import com.calnonia.main.model.DeleteContactMsgRequest
import com.calnonia.main.model.FetchContactRequest
import com.tans.tuiutils.state.CoroutineState
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The logged-in user's private message contacts, loaded page by page from the chat service.
 */
object ContactManager : CoroutineScope by MainScope(),
    CoroutineState<ContactManagerState> by CoroutineState(ContactManagerState()) {

    /** The manager itself, as callers reach it. */
    val instance: ContactManager get() = this

    /** Holds the state whose flow the contact list shows. */
    val stateHolder: CoroutineState<ContactManagerState> get() = this

    /** Runs the delayed refreshes that new messages ask for. */
    val handler = Handler(Looper.getMainLooper())

    /** When the last refresh started, in milliseconds. */
    @Volatile
    var lastRefreshTime = 0L

    val refreshTask = Runnable { innerRefresh() }

    /** Refreshes the contacts now, as the shared task runner's contact task does. */
    fun launchRefresh() = innerRefresh()

    /** One load at a time, so pages arrive in order. */
    private val loadLock = Mutex()

    /**
     * Reloads the contacts from the first page, unless no user is logged in.
     */
    fun innerRefresh() {
        lastRefreshTime = System.currentTimeMillis()
        launch { refreshContact() }
    }

    suspend fun refreshContact() {
        if (LoginSessionStore.getLoginUid() <= 0) return
        loadPage(first = true)
    }

    /**
     * Appends the next page, when there is one.
     */
    suspend fun loadNextContacts() {
        if (!currentState().hasMore) return
        loadPage(first = false)
    }

    /**
     * True when the service has marked the contact's messages read.
     */
    suspend fun clearContactUnreadMessage(contactId: Long): Boolean {
        val response = NetworkClient.apiCall(ChatApi::class.java) {
            clearContactUnread(DeleteContactMsgRequest(contactId))
        }
        return response.dmError == 0
    }

    private suspend fun loadPage(first: Boolean) = loadLock.withLock {
        val state = updateState {
            it.copy(
                loadingStatus = when {
                    !first -> ContactManagerLoadingStatus.NextPageLoading
                    it.loadingStatus == ContactManagerLoadingStatus.NotInit -> ContactManagerLoadingStatus.FirstLoading
                    else -> ContactManagerLoadingStatus.RefreshLoading
                }
            )
        }
        val request = if (first) {
            FetchContactRequest(lastBusType = 0, direction = 1, versionId = 0L)
        } else {
            FetchContactRequest(lastBusType = state.nextBusType, direction = 0, versionId = state.nextVersionId)
        }
        val response = NetworkClient.apiCall(ChatApi::class.java) { fetchContacts(request) }
        val page = response.data
        if (response.dmError != 0 || page == null) {
            LogUtils.d("ContactManager", "联系人加载失败: $response")
            updateState { it.copy(loadingStatus = ContactManagerLoadingStatus.LoadFail) }
            return@withLock
        }
        updateState { old ->
            // A later page replaces the contacts it carries again; the first page replaces all.
            val loaded = page.contacts.orEmpty()
            val ids = loaded.map { it.contactId }.toSet()
            val kept = if (first) emptyList() else (old.pinnedContacts + old.normalContacts).filter { it.contactId !in ids }
            val all = kept + loaded
            old.copy(
                loadingStatus = ContactManagerLoadingStatus.LoadSuccess,
                pinnedContacts = all.filter { it.isTop == 1 }.sortedWith(byUpdateTime),
                normalContacts = all.filter { it.isTop != 1 }.sortedWith(byUpdateTime),
                nextVersionId = page.nextVersionId,
                nextBusType = page.nextBusType,
                hasMore = page.hasMore == 1,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val byUpdateTime = ContactComparator(0) as Comparator<Contact>
}
