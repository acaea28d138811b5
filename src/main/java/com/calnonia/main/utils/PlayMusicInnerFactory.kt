/*
 * Each call builds a new ExoPlayer on the holder's activity context, and uses the application
 * context when the host returns none.
 */
package com.calnonia.main.utils

import androidx.media3.exoplayer.ExoPlayer
import com.vallelia.common.app.AppContext

internal class PlayMusicInnerFactory(private val playerHolder: PlayerHolder): () -> ExoPlayer {
    override operator fun invoke(): ExoPlayer {
        val context = playerHolder.holderLifecycleOwner.activityHost.getContext() ?: AppContext.context!!
        return ExoPlayer.Builder(context).build()
    }
}
