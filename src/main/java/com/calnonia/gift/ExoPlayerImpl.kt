/*
 * Adapts a media3 ExoPlayer to the AbsPlayer contract and forwards most playback calls to the one
 * exoPlayer instance. initMediaPlayer must run before any other call, because it creates that
 * player and attaches a listener that holds this adapter. Media loads in two steps: setDataSource
 * sets the item and leaves the player stopped, then prepareAsync prepares it and starts playing.
 * Width and height are plain fields that getVideoInfo reports, and they stay 0 until something
 * assigns them.
 */
package com.calnonia.gift

import android.content.Context
import android.net.Uri
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.ss.ugc.android.alpha_player.model.VideoInfo
import com.ss.ugc.android.alpha_player.player.AbsPlayer

class ExoPlayerImpl(
    private val context: Context,
) : AbsPlayer(context) {


    /**
     * getVideoInfo reports this together with height, and it stays 0 until assigned.
     */
    var width: Int = 0

    var height: Int = 0

    override fun getPlayerType(): String {
        return "ExoPlayerImpl"
    }

    override fun getVideoInfo(): VideoInfo {
        return VideoInfo(width, height)
    }

    override fun initMediaPlayer() {
        // apply returns the built player, so the listener is added to the same instance just
        // stored in exoPlayer.
        ExoPlayer.Builder(context)
            .build().apply {
                exoPlayer = this

            }.addListener(playerListener)
    }

    override fun pause() {
        exoPlayer.pause()
    }

    override fun prepareAsync() {
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun release() {
        exoPlayer.release()
    }

    override fun reset() {
        exoPlayer.stop()
    }

    override fun setDataSource(dataPath: String) {

        val mediaUri = Uri.parse(dataPath)
        val mediaItem: MediaItem =
            MediaItem.Builder().setUri(mediaUri).build()
        exoPlayer.setMediaItem(mediaItem)
        // Stopping keeps the new item but leaves the player idle, so prepareAsync(), which
        // prepares first, must run before playback.
        reset()
    }

    override fun setLooping(looping: Boolean) {

    }

    override fun setScreenOnWhilePlaying(onWhilePlaying: Boolean) {

    }

    override fun setSurface(surface: Surface) {
        exoPlayer.setVideoSurface(surface)
    }

    override fun start() {
        exoPlayer.play()
    }

    override fun stop() {
        exoPlayer.stop()
    }


    /**
     * Assigned only in initMediaPlayer(); every other player call throws until it has run.
     */
    lateinit var exoPlayer: ExoPlayer

    private val playerListener: ExoPlayerListener = ExoPlayerListener(this)

    /** The player's volume, 0 (mute) to 1. */
    var volume: Float
        get() = exoPlayer.volume
        set(value) {
            exoPlayer.volume = value
        }
}
