package com.calnonia.chr.ui.room.stream

import com.tans.tuiutils.state.c_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import t1.q_2

/**
 * The Main-dispatcher scope is never cancelled, so the init collector lives as long as the
 * process.
 */
object ChatroomFloatingWindowManager :
    CoroutineScope by CoroutineScope(Dispatchers.Main),
    c_2<WindowState> by q_2.a(WindowState(
        isShown = false,
    )) {

    init {
        launch {
            // Only changes of isShown pass through. The terminal collect takes no action.
            f().map { it.isShown }
                .distinctUntilChanged()
                .collect()
        }
    }

    val isShowingWindow by lazy { AtomicBoolean(false) }
}
