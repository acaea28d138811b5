// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player), which no registry serves: the base of
// a media player, holding the listeners that its subclass tells of preparation, completion,
// errors and the first rendered frame.
package com.ss.ugc.android.alpha_player.player

import android.content.Context

abstract class AbsPlayer(context: Context? = null) : IMediaPlayer {
    var completionListener: IMediaPlayer.OnCompletionListener? = null
    var preparedListener: IMediaPlayer.OnPreparedListener? = null
    var errorListener: IMediaPlayer.OnErrorListener? = null
    var firstFrameListener: IMediaPlayer.OnFirstFrameListener? = null

    override fun setOnCompletionListener(completionListener: IMediaPlayer.OnCompletionListener) {
        this.completionListener = completionListener
    }

    override fun setOnPreparedListener(preparedListener: IMediaPlayer.OnPreparedListener) {
        this.preparedListener = preparedListener
    }

    override fun setOnErrorListener(errorListener: IMediaPlayer.OnErrorListener) {
        this.errorListener = errorListener
    }

    override fun setOnFirstFrameListener(firstFrameListener: IMediaPlayer.OnFirstFrameListener) {
        this.firstFrameListener = firstFrameListener
    }
}
