package com.calnonia.gift

import alphavideo.AlphaVideoView
import android.util.Log
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.media3.common.c1_2
import androidx.media3.common.o0_2
import androidx.media3.exoplayer.ExoPlaybackException
import com.google.android.gms.internal.play_billing.u0_2
import playback.PlayerController

class ExoPlayerListener(player: ExoPlayerImpl) : o0_2 {
    private val player: ExoPlayerImpl

    init {
        this.player = player
    }

    override fun j(playbackState: Int) {
        when (playbackState) {
            // Only messages the controller when exoPlayer.p() is true. Otherwise this state is
            // ignored.
            3 -> {
                // 准备播放
                if (player.exoPlayer.p()) {
                    player.playbackHolder?.let {
                        it.controller.sendMessage(PlayerController.obtainMessage(3, null))
                    }
                }
            }

            4 -> {
                // Does nothing when holder is null.
                player.holder?.onComplete()
            }
        }
    }

    override fun k(videoSize: c1_2) {
        player.width = videoSize.a
        player.height = videoSize.b
    }

    /**
     * Nothing happens without errorHolder. Otherwise the listener, if set, gets false, the data
     * source path, two zeros and the full stack trace. The controller is stopped even when no
     * listener is set.
     */
    override fun p(error: ExoPlaybackException) {
        val callback = player.errorHolder
        if (callback != null) {
            val desc = "ExoPlayer on error: " + Log.getStackTraceString(error)
            val info = u0_2.l("mediaPlayer error, info: ", desc)
            val controller = callback.controller
            val listener = controller.listener
            if (listener != null) {
                (listener as q_2).y(false, controller.dataSource.getPath(), 0, 0, info)
            }
            controller.stop()
        }
    }

    override fun u() {
        player.alphaHolder?.let {
            (it.controller.alphaVideoView as AlphaVideoView).onRenderedFirstFrame()
        }
    }
}
