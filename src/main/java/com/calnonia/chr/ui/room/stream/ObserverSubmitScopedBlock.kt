/*
 * Replaces the adapter's list with the merged one on the main thread, and does nothing when the
 * setup has no adapter.
 */
package com.calnonia.chr.ui.room.stream

import com.calnonia.chr.ui.home.bean.ChatroomListItem
import kotlinx.coroutines.CoroutineScope

class ObserverSubmitScopedBlock(
    private val setup: ChatroomStreamSetup,
    private val items: List<ChatroomListItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        setup.adapter?.submitList(items)
    }
}
