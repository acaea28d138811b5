// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a fragment with a state,
// whose data loading runs in a scope of the fragment's life, and so does the binding of its
// content view, which the fragment keeps as long as it lives.
package com.tans.tuiutils.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tans.tuiutils.state.CoroutineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseCoroutineStateFragment<State>(defaultState: State) : BaseFragment(), CoroutineState<State> {
    override val stateFlow: MutableStateFlow<State> = MutableStateFlow(defaultState)

    private val dataCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    open fun CoroutineScope.firstLaunchInitDataCoroutine() {}

    abstract fun CoroutineScope.bindContentViewCoroutine(contentView: View)

    override fun firstLaunchInitData() {
        dataCoroutineScope.firstLaunchInitDataCoroutine()
    }

    override fun bindContentView(contentView: View) {
        lifecycleScope.bindContentViewCoroutine(contentView)
    }

    override fun onDestroy() {
        super.onDestroy()
        dataCoroutineScope.cancel()
    }
}
