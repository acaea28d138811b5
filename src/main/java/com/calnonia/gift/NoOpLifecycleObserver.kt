/*
 * Lifecycle observer whose create and destroy callbacks are empty, so registering it changes
 * nothing.
 */
package com.calnonia.gift

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NoOpLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
