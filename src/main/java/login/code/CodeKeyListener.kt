/*
 * Handles the delete key for the boxes of a MultiCodeView. On key-down it clears the focused box,
 * or the box before it when the focused one is already empty, and moves focus to the cleared box.
 * Returning false still lets the default handling run.
 */
package login.code

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.calnonia.login.view.code.MultiCodeView

class CodeKeyListener(@JvmField val view: MultiCodeView) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                var et = v as EditText
                // The check for count > 0 below also keeps the first box, at index 0, from
                // stepping back.
                val count = view.indexOfChild(et)
                // Deleting in an empty box clears the previous one instead
                if (et.text.isEmpty() && count > 0) {
                    val position = count - 1
                    et = view.getChildAt(position) as EditText
                }
                et.setText("")
                et.requestFocus()
                if (view.inputChangeLis != null) {
                    view.indexOfChild(et)
                }
            }
        }
        return false
    }
}
