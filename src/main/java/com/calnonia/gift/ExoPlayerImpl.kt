package com.calnonia.gift

import android.content.Context
import android.net.Uri
import android.view.Surface
import androidx.core.view.d0_2
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.ss.ugc.android.alpha_player.player.AbsPlayer

class ExoPlayerImpl(
    private val context: Context,
) : AbsPlayer(context) {


    var width: Int = 0

    var height: Int = 0

    override fun a(): String {
        return "ExoPlayerImpl"
    }

    override fun b(): d0_2 {
        // Both stay 0 until a caller assigns them, so this reports 0 x 0 by default.
        return d0_2(width, height)
    }

    override fun c() {
        ExoPlayer.Builder(context)
            .build().apply {
                exoPlayer = this

            }.addListener(playerListener)
    }

    override fun d() {
        exoPlayer.pause()
    }

    override fun e() {
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun f() {
        exoPlayer.release()
    }

    override fun g() {
        exoPlayer.stop()
    }

    override fun h(dataPath: String) {

        val mediaUri = Uri.parse(dataPath)
        val mediaItem: MediaItem =
            MediaItem.Builder().setUri(mediaUri).build()
        exoPlayer.setMediaItem(mediaItem)
        // Stopping keeps the new item but leaves the player idle, so e(), which prepares first,
        // must run before playback.
        g()
    }

    override fun i(value: Boolean) {

    }

    override fun j() {

    }

    override fun k(surface: Surface) {
        exoPlayer.setVideoSurface(surface)
    }

    override fun l() {
        exoPlayer.play()
    }

    override fun m() {
        exoPlayer.stop()
    }


    /**
     * Assigned only in c(); every other player call throws until c() has run.
     */
    lateinit var exoPlayer: ExoPlayer

    private val playerListener: ExoPlayerListener = ExoPlayerListener(this)
}
