package com.calnonia.main.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.i_2
import androidx.media3.exoplayer.d0_2

/**
 * Every callback casts the holder's player to d0_2, so any other player type throws
 * ClassCastException.
 */
class PlayerLifecycleObserver(private val holder: PlayerHolder) : DefaultLifecycleObserver {
    /**
     * Each onCreate adds a new PlayerStateListener.
     */
    override fun onCreate(owner: LifecycleOwner) {
        (holder.getPlayer() as d0_2).k.a(PlayerStateListener())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (holder.getPlayer() as d0_2).D()
        (holder.getPlayer() as d0_2).D()
        (holder.getPlayer() as d0_2).x()
    }

    override fun onPause(owner: LifecycleOwner) {
        (holder.getPlayer() as i_2 as d0_2).B(false)
    }
}
