package app.transition

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * A view that stands in for another while a transition moves it (a ghost): on the next frame it
 * lets the view go from the parent it started in.
 */
open class TransitionHolder(context: Context) : View(context) {
    /** The parent the view started in, until it is let go. */
    @get:JvmName("getStartParent")
    @set:JvmName("setStartParent")
    var parent: ViewGroup? = null

    /** The view in transition. */
    var view: View? = null
}
