/*
 * Called with an optional throwable that it ignores, it dismisses the weakly held dialog when the
 * manager's H is false.
 */
package com.calnonia.home.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager as w0_2
import java.lang.ref.WeakReference

private class CoroutineShowSafeCallback(
    private val fragmentManager: w0_2,
    private val dialogRef: WeakReference<DialogFragment>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (!fragmentManager.H) {
            // A collected dialog makes this a no-op.
            dialogRef.get()?.dismissAllowingStateLoss()
        }
    }
}
