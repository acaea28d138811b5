/*
 * Handles a fetched message page: when the response list is non-empty and the activity's loadState
 * is exactly 1, it scrolls to the latest message.
 */
package com.calnonia.message

import com.calnonia.main.model.FetchMessagesResponse

class ChatFetchCallback(
    private val activity : MessageActivity
) : (FetchMessagesResponse) -> Unit {
    override fun invoke(response: FetchMessagesResponse) {
        if (response.list.isNotEmpty()) {
            if (activity.loadState == 1) {
                activity.scrollToLatestMsg()
            }
        }
    }
}
