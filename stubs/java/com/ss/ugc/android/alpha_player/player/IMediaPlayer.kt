// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player), which no registry serves: the media
// player that an alpha video view drives, and what it reports back.
package com.ss.ugc.android.alpha_player.player

import android.view.Surface
import com.ss.ugc.android.alpha_player.model.VideoInfo

interface IMediaPlayer {
    fun getPlayerType(): String

    fun getVideoInfo(): VideoInfo

    fun initMediaPlayer()

    fun pause()

    fun prepareAsync()

    fun release()

    fun reset()

    fun setDataSource(dataPath: String)

    fun setLooping(looping: Boolean)

    fun setScreenOnWhilePlaying(onWhilePlaying: Boolean)

    fun setSurface(surface: Surface)

    fun start()

    fun stop()

    fun setOnCompletionListener(completionListener: OnCompletionListener)

    fun setOnPreparedListener(preparedListener: OnPreparedListener)

    fun setOnErrorListener(errorListener: OnErrorListener)

    fun setOnFirstFrameListener(firstFrameListener: OnFirstFrameListener)

    fun interface OnCompletionListener {
        fun onCompletion()
    }

    fun interface OnPreparedListener {
        fun onPrepared()
    }

    fun interface OnErrorListener {
        fun onError(what: Int, extra: Int, desc: String)
    }

    fun interface OnFirstFrameListener {
        fun onFirstFrame()
    }
}
