/*
 * Adapts a z_2 to the platform ActionMode.Callback2 so a floating action mode can be driven by it.
 * Create, prepare and item clicks go to its s, t and r methods. Destroy runs the optional function
 * held in its b field. The content rectangle is read from the d_2 held in its c field.
 */
package app.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.z_2
import m0.d_2

class Callback2Wrapper(private val callback: z_2) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        callback.s(mode, menu)
        // Returning true whatever s does keeps the action mode from being cancelled at creation.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.t(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.r(mode, item)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        (callback.b as Function0<*>?)?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        // A null c, or a c of another type, makes this cast throw. Its a, b, c and d are passed as
        // left, top, right and bottom, and toInt truncates each one, so 10.7 becomes 10.
        val contentRect = callback.c as d_2
        outRect?.set(
            contentRect.a.toInt(),
            contentRect.b.toInt(),
            contentRect.c.toInt(),
            contentRect.d.toInt()
        )
    }
}
