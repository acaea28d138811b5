/*
 * Appends a batch to the list the adapter currently shows, then submits the combined list on the
 * main thread.
 */
package com.calnonia.chr.ui.room.stream

import app.coroutine.CoroutineLauncher
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ObserverMergeBlock(
    private val setup: ChatroomStreamSetup,
    private val items: List<ChatroomListItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val adapter = setup.adapter
        // This copies the shown list, or starts empty without an adapter; with 3 items shown and 2
        // new, 5 are submitted.
        val base = adapter?.differ?.currentList?.toList() ?: emptyList()
        val merged = base + items
        CoroutineLauncher.withContext(
            context = Dispatchers.Main,
            block = ObserverSubmitScopedBlock(setup, merged)
        )
    }
}
