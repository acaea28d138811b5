package fe

import ge.FloatingBaseView

/** What puts a floating window's view into the activities: FloatingXManager. */
interface FloatingContract {
    /** Adds the made view to the current activity's content. */
    fun attachToContainer()

    fun getView(): FloatingBaseView?

    fun getState(): Boolean?

    /** Makes the view for the current activity when it allows the window; false when it doesn't. */
    fun attachFloating(): Boolean

    fun hide()

    fun reset()
}
