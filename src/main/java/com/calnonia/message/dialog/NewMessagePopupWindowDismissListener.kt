/*
 * When the new-message popup closes, takes the next pending message from the front of its queue
 * and enqueues it again on the same anchor view, so queued messages are shown one after another.
 */
package com.calnonia.message.dialog

import android.widget.PopupWindow
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.base.simpleClassName

class NewMessagePopupWindowDismissListener(val popupWindow: NewMessagePopupWindow) :PopupWindow.OnDismissListener{
    override fun onDismiss() {
        if (popupWindow.pendingQueue.peekFirst() != null) {
            val poll = popupWindow.pendingQueue.pollFirst()
            if (poll != null) {
                LogUtils.w(poll.simpleClassName, "setOnDismissListener offer ")
                val anchorView = popupWindow.anchorView
                // If the anchor view is null, the polled message has already left the queue and is
                // dropped.
                if (anchorView != null) {
                    popupWindow.enqueueMessage(anchorView, poll)
                }
            }
        }
    }
}
