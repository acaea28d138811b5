/*
 * Forwards the plain ActionMode.Callback events to a z_2 in the same way as the Callback2 variant,
 * minus the content-rect hook: s handles creation, t and r give the prepare and click results, and
 * b runs on destroy.
 */
package app.actionmode

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.z_2

class CallbackWrapper(private val callback: z_2) : android.view.ActionMode.Callback {
    override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
        callback.s(mode, menu)
        // The mode always starts, whatever s did.
        return true
    }

    override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
        return callback.t(mode, menu)
    }

    override fun onActionItemClicked(
        mode: android.view.ActionMode?,
        item: MenuItem?
    ): Boolean {
        return callback.r(mode, item)
    }

    /**
     * A null b is skipped by the safe call; a non-function b makes the cast throw.
     */
    override fun onDestroyActionMode(mode: android.view.ActionMode?) {
        (callback.b as Function0<*>?)?.invoke()
    }
}
