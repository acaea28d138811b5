package com.calnonia.message.impl

import com.google.android.gms.internal.play_billing.u_2
import com.calnonia.main.model.Message
import com.calnonia.main.utils.ContactFullView
import com.calnonia.main.utils.EmojiCallback
import com.calnonia.message.MessageActivityState
import com.calnonia.message.RemoteSingleChatRepository
import app.coroutine.CoroutineLauncher
import differ.MessageDiffer
import holder.ContextHolder
import kotlinx.coroutines.flow.update

class SingleChatPresenter(val singleChat: ContactFullView) : EmojiCallback, MessageDiffer, ContextHolder {
    val messageDiffer = RemoteSingleChatRepository(singleChat)

    val processedIds = mutableSetOf<Any>()

    val messageQueue = MessageMerger()

    override fun diffMessages(oldList: List<Message>, newList: List<Message>): List<Message> {
        val mergerMessages = messageQueue.merge(oldList, newList)
        return mergerMessages
    }

    /**
     * Only queues the message; nothing is shown until publishState runs.
     */
    fun addMessage(message: Message) {
        messageQueue.pendingMessages.add(message)
    }

    /**
     * Does nothing while lifecycleScope is null.
     */
    fun loadMessages(isFirst: Boolean) {
        (singleChat as LifecycleChatImpl).lifecycleScope?.let { scope ->
            CoroutineLauncher.launch(scope, null, null, SingleChatRefreshIsFirst(this, isFirst, null), 3)
        }
    }

    /**
     * Merges the current messages with an empty new list, so any change comes from
     * messageQueue.merge.
     */
    fun publishState() {
        (singleChat as SingleChatHost).state.a_2.update {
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
        u_2.k("SingleChatRead", "next , versionId = $versionId , hasMore = $hasMore")
        // Only a hasMore of exactly 1 loads the next page; any other value stops paging.
        if (hasMore == 1) {
            loadMessages( isFirst = false)
        }
    }

    override fun refresh() {
        loadMessages( isFirst = false)
    }
}
