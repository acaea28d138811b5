/*
 * Describes a BGM player that implementers back with an engine and with a factory method for each
 * PlayerState. updateState ties the two atomic references to the two report methods. It stores the
 * new state, reports it in full, and reports its simplified form only when that differs from the
 * last one reported. The state and simplified-state callbacks match BgmEngineListener's, so an
 * implementer can forward them to the listener it was given.
 */
package ktv.player

import android.view.TextureView
import com.lorveria.sage.xolmedia.player.SimplifiedPlayState
import java.util.concurrent.atomic.AtomicReference

/**
 * A BGM player: its engine, its resource and playback, and the state machine of PlayerState that
 * its engine's events drive.
 */
interface BgmEngine {

    val ktvPlayerState: AtomicReference<PlayerState>

    /**
     * Holds the last simplified state reported, which is kept apart from ktvPlayerState so that
     * updateState can tell a real change from a repeat.
     */
    val lastSimplifiedState: AtomicReference<SimplifiedPlayState>

    val isPaused: Boolean

    val isPlaying: Boolean

    val isStopped: Boolean

    fun createEngine()

    fun destroyEngine()

    fun setListener(l: BgmEngineListener?)

    fun setupSource(source: String)

    fun setRenderView(renderView: TextureView?)

    fun setLoopPlay(loop: Boolean)

    fun enableAux(enable: Boolean)

    fun setVolume(volume: Int)

    fun getVolume(): Int

    fun playStart()

    fun play()

    fun pause()

    fun stop()

    fun seekTo(millisecond: Long)

    fun getDuration(): Long

    fun getProgress(): Long

    fun initState(): PlayerState?

    fun notInitState(): PlayerState?

    fun errorState(resId: String, errorCode: Int, errorMsg: String)

    fun resPreparedState(resId: String): PlayerState?

    fun playStartState(): PlayerState?

    fun playState(): PlayerState?

    fun pauseState(): PlayerState?

    fun stopState(): PlayerState?

    fun playEndState(): PlayerState?

    fun wrongStateLog(state: PlayerState?, opt: String)

    fun onNewMediaPlayerState(state: PlayerState)

    fun onNewSimpleMediaPlayerState(resId: String, simpleState: SimplifiedPlayState)

    /**
     * Moves to state and reports it, and reports its simplified state when that changes.
     */
    fun updateState(state: PlayerState): PlayerState {
        ktvPlayerState.set(state)
        // The state is stored before this report, so a listener that reads ktvPlayerState sees the
        // new value.
        onNewMediaPlayerState(state)
        // getAndSet swaps in the new simplified state and returns the old one in a single step. So
        // for two states in a row that share one simplified state, the second call reaches only
        // onNewMediaPlayerState.
        if (lastSimplifiedState.getAndSet(state.simplifiedState) != state.simplifiedState) {
            onNewSimpleMediaPlayerState(state.resId, state.simplifiedState)
        }
        return state
    }
}
