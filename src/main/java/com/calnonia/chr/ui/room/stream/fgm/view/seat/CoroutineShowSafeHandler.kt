/*
 * Error-or-completion callback that dismisses a weakly held dialog, and does nothing if the dialog
 * was already collected.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.seat

import androidx.fragment.app.FragmentManager as w0_2
import com.tans.tuiutils.dialog.BaseDialogFragment
import com.tans.tuiutils.dialog.dismissSafe
import java.lang.ref.WeakReference

private class CoroutineShowSafeHandler(
    private val fragmentManager: w0_2,
    private val dialogRef: WeakReference<BaseDialogFragment>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Dismissal is skipped once the FragmentManager has saved state, since fragment
        // transactions then fail.
        if (!fragmentManager.H) {
            dialogRef.get()?.dismissSafe()
        }
    }
}

/** FragmentManager.isStateSaved under its shrunk name. */
private val w0_2.H: Boolean get() = isStateSaved
