/*
 * Ties one registration to a LifecycleOwner: the payload is added when the owner is created and
 * removed when it is destroyed. With kind 0 it is a MessageListener in the registry's global
 * observers; with any other kind it is a function in the PageLoader's data-change listeners.
 */
package com.calnonia.main.base.applife

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallelia.common.util.page.PageLoader

class LifecycleBinding(
    val owner: Any,
    val payload: Any,
    val kind: Int,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        when (kind) {
            // Each cast throws ClassCastException if the owner or payload type does not match the
            // kind.
            0 -> (this.owner as ImObserverRegistry).globalObservers.add(payload as MessageListener)
            else -> ((this.owner as PageLoader).dataChangeListeners.value as MutableList<Any>).add(payload as Function1<*, *>)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            0 -> (this.owner as ImObserverRegistry).globalObservers.remove(payload as MessageListener)
            else -> ((this.owner as PageLoader).dataChangeListeners.value as MutableList<Any>).remove(payload as Function1<*, *>)
        }
    }
}
