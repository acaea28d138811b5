package com.calnonia.gift

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize as c1_2
import androidx.media3.common.Player.Listener as o0_2
import androidx.media3.exoplayer.ExoPlaybackException

class ExoPlayerListener(player: ExoPlayerImpl) : o0_2 {
    private val player: ExoPlayerImpl

    init {
        this.player = player
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Only tells the prepared listener when exoPlayer.p() is true. Otherwise this state is
            // ignored.
            3 -> {
                // 准备播放
                if (player.exoPlayer.p()) {
                    player.preparedListener?.onPrepared()
                }
            }

            4 -> {
                // Does nothing without a completion listener.
                player.completionListener?.onCompletion()
            }
        }
    }

    override fun onVideoSizeChanged(videoSize: c1_2) {
        player.width = videoSize.a
        player.height = videoSize.b
    }

    /**
     * Nothing happens without an error listener. Otherwise it gets two zeros and the full stack
     * trace.
     */
    override fun onPlayerError(error: PlaybackException) {
        val listener = player.errorListener
        if (listener != null) {
            val desc = "ExoPlayer on error: " + Log.getStackTraceString(error)
            listener.onError(0, 0, desc)
        }
    }

    override fun onRenderedFirstFrame() {
        player.firstFrameListener?.onFirstFrame()
    }
}
