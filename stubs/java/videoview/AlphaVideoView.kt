// Stand-in for AlphaPlayer's video view (com.ss.ugc.android.alpha_player.widget), which no registry
// serves: a plain view that the controller shows while it plays, attached to and detached from a
// container.
package videoview

import android.content.Context
import android.view.View
import android.view.ViewGroup

class AlphaVideoView(context: Context) : View(context) {

    fun attachTo(parent: ViewGroup) {
        if (this.parent == null) parent.addView(this)
    }

    fun detachFrom(parent: ViewGroup) {
        parent.removeView(this)
    }
}
