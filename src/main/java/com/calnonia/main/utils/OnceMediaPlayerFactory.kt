/*
 * Each call creates a new MediaPlayer for the raw resource from the app context;
 * MediaPlayer.create returns null when creation fails.
 */
package com.calnonia.main.utils

import android.media.MediaPlayer
import com.vallelia.common.app.AppContext

internal class OnceMediaPlayerFactory(private val rawRes: Int): () -> MediaPlayer? {
    override operator fun invoke(): MediaPlayer? {
        val context = AppContext.context!!
        return MediaPlayer.create(context, rawRes)
    }
}
