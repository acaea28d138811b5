package ktv.player

import com.lorveria.sage.xolmedia.player.MediaPlayerLoadingState
import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

/**
 * Told of the BGM player's states, loading and progress.
 */
interface BgmEngineListener {

    fun onNewMediaPlayerState(state: PlayerState)

    fun onNewSimpleMediaPlayerState(resId: String, simpleState: SimplifiedPlayState)

    fun onMediaPlayerLoading(loadingState: MediaPlayerLoadingState)

    /**
     * While playing; both in milliseconds.
     */
    fun onMediaPlayerProgress(progress: Long, duration: Long)
}
