/*
 * Takes a batch of room items and starts the append on the Default dispatcher, in the activity's
 * lifecycle scope, so the work stops when that scope is cancelled.
 */
package com.calnonia.chr.ui.room.stream

import androidx.lifecycle.lifecycleScope
import app.coroutine.CoroutineLauncher
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import kotlinx.coroutines.Dispatchers

internal class ObserverLaunchLambda(
    private val setup: ChatroomStreamSetup
) : (List<ChatroomListItem>) -> Unit {
    override fun invoke(list: List<ChatroomListItem>) {
        CoroutineLauncher.launch(
            scope = setup.activity.lifecycleScope,
            context = Dispatchers.Default,
            block = ObserverMergeBlock(setup, list)
        )
    }
}
