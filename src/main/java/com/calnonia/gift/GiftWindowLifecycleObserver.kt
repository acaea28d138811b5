/*
 * Ties a UserGiftRewardPopupWindow to a lifecycle. Each resume asks it to show its next pending
 * item. Destruction removes its pending hide callback, empties its queue and dismisses it.
 */
package com.calnonia.gift

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class GiftWindowLifecycleObserver(private val window: UserGiftRewardPopupWindow) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        window.handler.removeCallbacks(window.hideRunnable)
        window.pendingQueue.clear()
        window.dismiss()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        window.showNext()
    }
}
