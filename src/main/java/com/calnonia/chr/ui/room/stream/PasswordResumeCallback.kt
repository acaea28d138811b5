/*
 * Resumes the pending password wait with the typed text, and skips this when the continuation is
 * no longer active.
 */
package com.calnonia.chr.ui.room.stream

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PasswordResumeCallback(
    private val cont: CancellableContinuation<String?>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (cont.isActive) {
            cont.resume(p1)
        }
    }
}
