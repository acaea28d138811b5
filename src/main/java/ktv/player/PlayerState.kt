package ktv.player

import com.lorveria.sage.xolmedia.player.SimplifiedPlayState

/**
 * A state of the BGM player, with the simplified state it reports as.
 */
sealed class PlayerState(val simplifiedState: SimplifiedPlayState) {

    /**
     * The resource the state belongs to; empty before the engine or with no resource.
     */
    val resId: String
        get() = when (this) {
            NotInitState, InitState -> ""
            is ResourcePreparedState -> resourceId
            is PlayStartState -> resourceId
            is PlayingState -> resourceId
            is PausedState -> resourceId
            is StoppedState -> resourceId
            is PlayEndState -> resourceId
            is ErrorState -> resourceId
        }
}

object NotInitState : PlayerState(SimplifiedPlayState.NotInit) {
    override fun toString(): String = "NotInit"
}

object InitState : PlayerState(SimplifiedPlayState.Init) {
    override fun toString(): String = "Init"
}
