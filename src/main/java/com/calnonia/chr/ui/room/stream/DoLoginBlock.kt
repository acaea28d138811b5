/*
 * Switches to the main dispatcher and suspends until the password window gives back the entered
 * text or null.
 */
package com.calnonia.chr.ui.room.stream

import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

class DoLoginBlock(
    private val setup: ChatroomStreamSetup
) : suspend () -> String? {

    override suspend fun invoke(): String? = CoroutineLauncher.withContext(
        context = Dispatchers.Main,
        block = DoLoginScopedBlock(setup)
    )
}
