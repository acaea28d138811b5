package com.calnonia.message.impl

import androidx.compose.runtime.o_2
import com.calnonia.main.model.Message
import ie.MessageDiffer

/**
 * Merges newly fetched messages into the current list.
 *
 * Drops duplicates by msgId and messages with filtered statuses, folds locally
 * pending messages with the same msgId into the result and removes type 5 messages.
 */
class MessageMerger : MessageDiffer {

    /**
     * locally pending messages, matched against fetched ones by msgId
     */
    val pendingMessages = arrayListOf<Message>();

    /**
     * merge
     */
    override fun merge(
        old: List<Message>,
        new: List<Message>
    ): List<Message> {
        // if the old list has no message of type 15728640, add one to the new messages
        val lastMsg = old.firstOrNull { it.msgType == 15728640 }
        if (lastMsg == null) {
            (new as MutableList<Message>).add(Message.createPlaceholder());
        }

        if (old.isEmpty() && new.isEmpty() && pendingMessages.isEmpty()) {
            return new
        }

        // new messages first, then the old list
        val mergedMessages = if (new.isNotEmpty()) {
            // Fetched messages come first, so for a repeated msgId the fetched copy is the one
            // kept, because processedMsgIds keeps the first seen.
            new + old
        } else {
            old
        }

        val processedMsgIds = HashSet<Long>()
        val filteredBatchList = ArrayList<Message>()

        var matchedImages: MutableList<Message>? = null
        mergedMessages.forEach { message: Message ->
            val msgId = message.msgId
            // skip messages whose status only has bits of 0x110000 set
            if (message.status != 0 && message.status and 0x110000 == message.status) {
                return@forEach
            }
            if (!processedMsgIds.add(msgId)) {
                return@forEach
            }
            //filter duplicated and filtered statuses
            filteredBatchList += message
            // Messages of this type are kept but never matched against pending messages.
            if (message.msgType == 15728640) {
                return@forEach
            }
            for (idx in pendingMessages.indices) {
                val items = pendingMessages[idx]
                if (items.msgId != msgId) continue
                if (matchedImages == null) {
                    matchedImages = mutableListOf()
                }
                matchedImages?.add(items)
                // For image messages the fetched copy takes the pending copy's nativeUrl, and its
                // url when the pending copy has one.
                if (items.msgType == 2) {
                    message.content?.imageContent?.also {
                        it.nativeUrl = items.content?.imageContent?.nativeUrl
                    }
                    items.content?.imageContent?.url?.let { url ->
                        message.content?.imageContent?.url = url
                    }
                }
            }
        }

        // Matched pending messages are dropped so they are not appended again. Unmatched ones stay
        // pending and are added to this result.
        matchedImages?.takeIf { it.isNotEmpty() }?.let {
            pendingMessages.removeAll(it)
        }

        val transform = filteredBatchList.distinctBy { item -> item.msgId }.run {
            if (pendingMessages.isEmpty()) this else this + pendingMessages
        }.sortedWith(o_2(12));

        // Type 5 messages are removed only here, so they still claimed their msgId during
        // deduplication.
        return transform.filter { it.msgType != 5 }

    }

}
