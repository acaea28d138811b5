/*
 * Ties a SingleChatHolder to a lifecycle: pause and resume set its isResumed flag, and destroy
 * releases its player.
 */
package com.calnonia.main.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnceMediaPlayerObserver(private val holder: SingleChatHolder) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Nothing is released when player.value is null.
        holder.player.value?.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        holder.isResumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        holder.isResumed = true
    }

}
