// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a dialog fragment with a
// state, and a coroutine scope that ends with the fragment.
package com.tans.tuiutils.dialog

import com.tans.tuiutils.state.CoroutineState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseCoroutineStateDialogFragment<State>(defaultState: State) :
    BaseDialogFragment(), CoroutineState<State>, CoroutineScope {

    override val stateFlow: MutableStateFlow<State> = MutableStateFlow(defaultState)

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
