/*
 * Resumes the pending password wait with null; the isActive check skips this once the wait has
 * already ended.
 */
package com.calnonia.chr.ui.room.stream

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PasswordCancelCallback(
    private val cont: CancellableContinuation<String?>
) : () -> Unit {
    override fun invoke() {
        if (cont.isActive) {
            cont.resume(null)
        }
    }
}
