/*
 * Bridges a dialog's result callback to a suspended coroutine, resuming it with the chosen result,
 * or with null on cancel.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import com.tans.tuiutils.dialog.DialogCancelableResultCallback
import kotlinx.coroutines.CancellableContinuation

class DialogResultContinuation(
    val cont: CancellableContinuation<Any?>
) : DialogCancelableResultCallback<Any> {
    override fun onResult(t: Any) {
        // A continuation that is cancelled or already resumed is skipped, so a late result is
        // dropped.
        if (cont.isActive) {
            cont.resumeWith(Result.success(t))
        }
    }

    override fun onCancel() {
        if (cont.isActive) {
            // Cancelling the dialog resumes with a null success, so the awaiting caller gets null
            // instead of an exception.
            cont.resumeWith(Result.success(null))
        }
    }
}
