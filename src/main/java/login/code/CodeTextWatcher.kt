/*
 * Reacts to edits in a MultiCodeView box. After a non-empty edit it moves focus to the first empty
 * box. It then joins the texts of the first sonCount boxes and passes the joined code to
 * inputChangeLis only if none of them is empty.
 */
package login.code

import android.text.Editable
import android.widget.EditText
import com.calnonia.login.view.code.MultiCodeView

class CodeTextWatcher(@JvmField val view: MultiCodeView) : BaseCodeTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            var i = 0
            var count = view.childCount
            for (j in 0 until count) {
                val et = view.getChildAt(j) as EditText
                if (et.text.isEmpty()) {
                    et.requestFocus()
                    break
                }
            }

            val sb = StringBuilder()
            count = view.sonCount
            while (i < count) {
                val str = (view.getChildAt(i) as EditText).text.toString()
                if (str.isNotEmpty()) {
                    sb.append(str)
                } else {
                    // An empty box means the code is not yet complete, so the listener is not
                    // called.
                    return
                }
                ++i
            }

            val listener = view.inputChangeLis
            if (listener != null) {
                val code = sb.toString()
                // The screen that set the listener takes the completed code.
                listener.onInputChange(code)
            }
        }
    }

}
