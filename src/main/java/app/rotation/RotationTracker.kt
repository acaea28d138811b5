package app.rotation

import android.view.View

/** Follows a view's rotation: told on each frame where it differs from the last one seen. */
abstract class RotationTracker(val view: View) {
    var rotation: Float = view.rotation

    abstract fun onRotationChanged()
}
