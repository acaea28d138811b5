package com.calnonia.chr.ui.room.stream.fgm.view.seat

import androidx.fragment.app.w0_2
import com.tans.tuiutils.dialog.d_2
import java.lang.ref.WeakReference

private class CoroutineShowSafeHandler(
    private val fragmentManager: w0_2,
    private val dialogRef: WeakReference<d_2>
) : (Throwable?) -> Unit {
    /**
     * The dialog is held weakly, so nothing runs once it has been collected.
     */
    override fun invoke(e: Throwable?) {
        if (!fragmentManager.H) {
            dialogRef.get()?.let { d_2.I(it) }
        }
    }
}
