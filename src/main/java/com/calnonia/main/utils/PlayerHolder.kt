/*
 * Gives a presenter one lazily built ExoPlayer and a shared music queue, and registers a
 * PlayerLifecycleObserver on the host's lifecycle when created.
 */
package com.calnonia.main.utils

import androidx.media3.exoplayer.ExoPlayer
import com.calnonia.message.impl.MessageActivityPresenter
import base.PlayerSource
import contract.PlayerProvider
import java.util.LinkedList

class PlayerHolder(val holderLifecycleOwner: MessageActivityPresenter) : PlayerProvider, PlayerSource {
    /**
     * The factory runs on the first getPlayer call, and every later call returns that same
     * instance.
     */
    val playMusicInner = lazy(PlayMusicInnerFactory(this))
    val pending = LinkedList<Any?>()

    init {
        // If the host has no lifecycle owner, the observer is not added.
        holderLifecycleOwner.activityHost.getLifecycleOwner()?.lifecycle?.addObserver(PlayerLifecycleObserver(this))
    }

    override fun getPlayer(): ExoPlayer {
        return playMusicInner.value
    }

    /** The paths queued for the player. */
    override val musics: MutableList<Any?> get() = pending
}
