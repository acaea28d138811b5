package stateutil

import com.tans.tuiutils.state.CoroutineState

/** Replaces a state holder's state with what newState makes of it, and returns the new state. */
fun <State> updateState(state: CoroutineState<State>, newState: (State) -> State): State = state.updateState(newState)

/** updateState, as called on the object. */
object StateUpdater {

    fun <State> updateState(state: CoroutineState<State>, newState: (State) -> State): State = state.updateState(newState)
}
