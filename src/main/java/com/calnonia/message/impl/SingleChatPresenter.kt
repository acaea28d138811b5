/*
 * Holds one chat's message list logic: senders queue records into messageQueue's pending list, and
 * publishState merges them into the screen state through diffMessages. Paging goes through
 * loadMessages, launched as a coroutine on the chat's lifecycle scope, and the list shown is read
 * back from that state.
 */
package com.calnonia.message.impl

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.applife.ImObserverRegistry
import com.calnonia.main.base.applife.LifecycleBinding
import com.calnonia.main.base.applife.MessageListener
import com.calnonia.main.model.FetchMessagesResponse
import com.calnonia.main.model.Message
import com.calnonia.main.utils.ContactFullView
import com.calnonia.main.utils.EmojiCallback
import com.calnonia.message.MessageActivityState
import com.calnonia.message.RemoteSingleChatRepository
import app.coroutine.CoroutineLauncher
import differ.MessageDiffer
import base.ContextHolder
import kotlinx.coroutines.flow.update

class SingleChatPresenter(val singleChat: ContactFullView) : EmojiCallback, MessageDiffer, ContextHolder {
    val messageDiffer by lazy { RemoteSingleChatRepository(singleChat) }

    val processedIds = mutableSetOf<Any>()

    /**
     * Shared with ChatMessageSender, which adds and removes pending records here.
     */
    val messageQueue = MessageMerger()

    /**
     * Delegates wholly to MessageMerger.merge; publishState calls it with an empty new list, so
     * the result rests on the old list and what the merger holds.
     */
    override fun diffMessages(oldList: List<Message>, newList: List<Message>): List<Message> {
        val mergerMessages = messageQueue.merge(oldList, newList)
        return mergerMessages
    }

    fun addMessage(message: Message) {
        messageQueue.pendingMessages.add(message)
    }

    /**
     * Does nothing when the chat has no lifecycleScope; isFirst goes on to
     * SingleChatRefreshIsFirst, true from refresh and false from next.
     */
    fun loadMessages(isFirst: Boolean) {
        (singleChat as LifecycleChatImpl).lifecycleScope?.let { scope ->
            CoroutineLauncher.launch(scope, null, null, SingleChatRefreshIsFirst(this, isFirst, null), 3)
        }
    }

    fun publishState() {
        (singleChat as SingleChatHost).state.a_2.update {
            // Runs inside update, so the new message list is computed from the current state
            // value.
            it.copy(
                messages = diffMessages(
                    it.messages,
                    arrayListOf()
                )
            )
        }
    }

    override fun next() {
        val state = (singleChat as SingleChatHost).state
        val state1 = state.g() as MessageActivityState
        val versionId = state1.nextVersionId
        val hasMore = state1.nextHasMore
        LogUtils.w("SingleChatRead", "next , versionId = $versionId , hasMore = $hasMore")
        // Only a nextHasMore of exactly 1 loads the next page; any other value just logs.
        if (hasMore == 1) {
            loadMessages( isFirst = false)
        }
    }

    override fun refresh() {
        loadMessages( isFirst = true)
    }

    /** Runs with each page the chat loads. */
    var onFetched: ((FetchMessagesResponse) -> Unit)? = null

    /** The chat whose messages this reads. */
    val controller: ContactFullView get() = singleChat

    /** The chat, which holds the screen's context. */
    @JvmField
    val contextHolder: ContactFullView = singleChat

    /** The messages shown. */
    override fun getItems(): List<Message> = (singleChat as SingleChatHost).state.g().messages

    /**
     * An index outside the shown list throws IndexOutOfBoundsException.
     */
    override fun get(n: Int): Message = getItems()[n]

    /**
     * Lets listener receive the private messages that the long connection brings, while the
     * chat's screen lives (from its creation to its destruction).
     */
    fun addMessageListener(listener: MessageListener) {
        val registry = ImObserverRegistry.instance
        val owner = (singleChat as LifecycleChatImpl).host.getLifecycleOwner()
        // With no lifecycle owner the listener goes straight into globalObservers, with no screen
        // lifecycle to remove it.
        if (owner != null) {
            owner.lifecycle.addObserver(LifecycleBinding(registry, listener, 0))
        } else {
            registry.globalObservers.add(listener)
        }
    }
}
