/*
 * Uses scroll events on the message list to drive paging and to record position state in the
 * activity. Each scroll stores the first visible position in pendingFlag. When an item past
 * position 0 is fully visible, the listener may call activity.next() and then sets loadState. The
 * caller shares lastScrollTime, which serves as the throttle timestamp between calls.
 */
package com.calnonia.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.message.impl.MessageActivityPresenter
import com.calnonia.message.impl.SingleChatPresenter
import kotlin.jvm.internal.Ref

class MessageScrollListener(val activity: MessageActivity, val lastScrollTime: Ref.LongRef) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Other layout managers end the callback here, leaving pendingFlag and loadState
        // unchanged.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val maxShowPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        activity.pendingFlag = layoutManager.findFirstVisibleItemPosition()
        LogUtils.w(
            "messagedataSize messageRvonScrolled",
            "findviPosition = ${activity.pendingFlag} , lastPosition = $maxShowPosition"
        )
        // A result of 0 or -1 (no fully visible item) skips both paging and the loadState update.
        if (maxShowPosition > 0) {
            // Both casts throw if the queue or its controller has a different type.
            val size = ((activity.chat.messageQueue as SingleChatPresenter).controller as MessageActivityPresenter)
                .dataAndUnsentMsgs.value.messages.size
            // Loads the next page when the fifth item from the end becomes fully visible, at most once per 250 ms
            if (maxShowPosition == (size - 5) && activity.chat.stateFlow.value.nextHasMore == 1) {
                if (System.currentTimeMillis() - lastScrollTime.element > 250L) {
                    lastScrollTime.element = System.currentTimeMillis()
                    activity.next()
                }
            }
            // First visible positions 0 to 4 give loadState 1, and any position from 5 onward
            // gives 0.
            activity.loadState = if (activity.pendingFlag >= 5) {
                0
            } else {
                1
            }
            LogUtils.w("scrollToLatestMsg", "operateFlag = ${activity.loadState}")
        }
    }
}
