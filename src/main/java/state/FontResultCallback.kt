package state

import com.tans.tuiutils.state.CoroutineState

/** Makes the state holders of the chat screens. */
object FontResultCallback {

    /** A holder whose state starts as defaultState. */
    fun <State> create(defaultState: State): CoroutineState<State> = CoroutineState(defaultState)
}
