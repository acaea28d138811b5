/*
 * Tears down a NewMessagePopupWindow: it drops posted handler work, empties pending messages, then
 * runs the dismiss task.
 */
package com.calnonia.message.dialog

import androidx.lifecycle.LifecycleOwner

class WindowCleanupCallback (val window: NewMessagePopupWindow) : (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        window.handler.removeCallbacksAndMessages(null)
        // Clearing the queue first means that if the dismiss listener fires, it finds nothing left
        // to re-show.
        window.pendingQueue.clear()
        window.dismissTask.run()
    }
}
