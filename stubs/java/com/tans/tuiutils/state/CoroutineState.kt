// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a state held in a
// StateFlow, read and replaced whole.
package com.tans.tuiutils.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

interface CoroutineState<State> {
    val stateFlow: MutableStateFlow<State>

    fun currentState(): State = stateFlow.value

    /** Replaces the state with what [newState] makes of it, and returns the new state. */
    fun updateState(newState: (State) -> State): State = stateFlow.updateAndGet(newState)
}

/** A state holder starting at [defaultState], to implement CoroutineState by delegation. */
fun <State> CoroutineState(defaultState: State): CoroutineState<State> = object : CoroutineState<State> {
    override val stateFlow: MutableStateFlow<State> = MutableStateFlow(defaultState)
}
