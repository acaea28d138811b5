/*
 * Runs a callback on each occurrence of a target lifecycle event until a countdown reaches zero,
 * then unregisters itself and clears the callback and the event. The state lives in Ref holders,
 * so whoever built them can read or change it.
 */
package com.vallelia.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class OneShotLifecycleObserver(
    val targetEvent: Ref.ObjectRef<Lifecycle.Event?>,
    val callback: Ref.ObjectRef<((LifecycleOwner) -> Unit)?>,
    val remainingCount: Ref.IntRef
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val expectedEvent = targetEvent.element ?: return
        if (event == expectedEvent) {
            callback.element?.invoke(source)
            remainingCount.element -= 1
            // With a count of 2 the callback runs on two matching events; a count of 0 or less
            // stops after the first.
            if (remainingCount.element <= 0) {
                source.lifecycle.removeObserver(this)
                callback.element = null
                targetEvent.element = null
            }
        }
    }
}
