/*
 * Runs on the main thread under DoLoginBlock and returns whatever the password input window
 * yields.
 */
package com.calnonia.chr.ui.room.stream

import kotlinx.coroutines.CoroutineScope

class DoLoginScopedBlock(
    private val setup: ChatroomStreamSetup,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(p1: CoroutineScope): String? =
        setup.showPasswordInputWindow()
}
