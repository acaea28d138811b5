package app.transition

import android.view.View
import android.view.ViewGroup

/** Where a view stands in its scene during a transition. */
interface TransitionImpl {
    /** The view's translation that a transition reads. */
    fun getTranslation(sceneRoot: ViewGroup, view: View): Float
}
