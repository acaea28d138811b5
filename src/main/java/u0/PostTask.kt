package u0

import android.view.View
import com.lxj.xpopup.util.KeyboardUtils

/** A step posted to a view; kind 4 brings up the soft keyboard for it (a field in a floating window). */
class PostTask(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        if (kind == 4) {
            KeyboardUtils.showSoftInput(view)
        }
    }
}
