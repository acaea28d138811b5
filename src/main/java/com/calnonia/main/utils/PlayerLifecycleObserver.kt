/*
 * Adds a state listener on create, turns off play-when-ready on pause, and stops then releases the
 * player on destroy.
 */
package com.calnonia.main.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Drives the holder's player with the owner's lifecycle.
 */
class PlayerLifecycleObserver(private val holder: PlayerHolder) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Calling getPlayer here makes the lazy player get built at create time.
        holder.getPlayer().addListener(PlayerStateListener())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        holder.getPlayer().stop()
        holder.getPlayer().stop()
        // Release comes after stop, and the player must not be used after it.
        holder.getPlayer().release()
    }

    override fun onPause(owner: LifecycleOwner) {
        holder.getPlayer().playWhenReady = false
    }
}
