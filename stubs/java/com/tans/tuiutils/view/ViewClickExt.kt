// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a click handler that runs
// as a coroutine in the given scope.
package com.tans.tuiutils.view

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [onClick] in [coroutineScope] on each click. A click while the previous one still runs, or
 * within [minInterval] ms of it, is dropped.
 */
fun View.clicks(coroutineScope: CoroutineScope, minInterval: Long = 300L, onClick: suspend () -> Unit) {
    var lastClickTime = 0L
    var running: Job? = null
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (running?.isActive == true || now - lastClickTime < minInterval) return@setOnClickListener
        lastClickTime = now
        running = coroutineScope.launch { onClick() }
    }
}
