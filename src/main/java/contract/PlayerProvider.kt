package contract

import androidx.media3.exoplayer.ExoPlayer

/**
 * Gives the player that a screen plays its audio with.
 */
interface PlayerProvider {
    fun getPlayer(): ExoPlayer
}
