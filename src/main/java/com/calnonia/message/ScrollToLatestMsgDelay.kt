/*
 * Waits 300 ms, then scrolls to position 0, jumping instantly when pendingFlag is at least 15 and
 * smooth-scrolling otherwise.
 */
package com.calnonia.message

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

suspend fun scrollToLatestAfterDelay(
    activity : MessageActivity,
    view : RecyclerView
) {
    delay(300L)
    if (activity.pendingFlag >= 15) {
        view.scrollToPosition(0)
    } else {
        view.smoothScrollToPosition(0)
    }
}
