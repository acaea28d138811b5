/*
 * Shows the dialog only while the FragmentManager has not saved its state, returning false
 * otherwise; when shown, it returns true and dismisses the dialog if the waiting coroutine is
 * cancelled.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import androidx.fragment.app.FragmentManager
import com.tans.tuiutils.dialog.BaseDialogFragment as BaseDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellableContinuation

fun FragmentManager.coroutineShowSafe(
  dialog: BaseDialog,
  tag: String,
  cont: CancellableContinuation<Unit>,
): Boolean {
  return if (!isStateSaved) {
    dialog.show(this, tag)
    // Held weakly so the cancellation handler keeps no strong reference to the dialog.
    val dialogRef = WeakReference(dialog)
    // Dismiss the dialog when the waiting coroutine gets cancelled.
    cont.invokeOnCancellation {
      if (!isStateSaved) {
        dialogRef.get()?.dismissAllowingStateLoss()
      }
    }
    true
  } else false
}
