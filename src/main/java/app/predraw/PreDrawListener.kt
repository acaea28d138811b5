/*
 * Runs one of four pre-draw actions, chosen by mode, on a target that must be of the type that
 * mode expects. It always returns true, so the pending draw goes ahead.
 */
package app.predraw

import android.app.Activity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.camera.camera2.internal.i0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.k1_2
import app.rotation.RotationTracker
import app.transition.TransitionHolder
import androidx.coordinatorlayout.widget.t

public class PreDrawListener(val target: Any?, val mode: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        when (mode) {
            0 -> {
                (target as CoordinatorLayout).t(0)
            }

            1 -> {
                (target as TransitionHolder).run {
                    k1_2.p(this)
                    val startParent = parent
                    // Ends the pending transition only when both parent and view are set, then
                    // clears both so later passes do nothing more.
                    if (startParent != null) {
                        val startView = view
                        if (startView != null) {
                            startParent.endViewTransition(startView)
                            k1_2.p(parent)
                            parent = null
                            view = null
                        }
                    }
                }
            }

            2 -> {
                (target as RotationTracker).run {
                    val currentRotation = view.rotation
                    // onRotationChanged runs only when the view's rotation differs from the stored
                    // value, which is then updated.
                    if (rotation != currentRotation) {
                        rotation = currentRotation
                        onRotationChanged()
                    }
                }
            }

            else -> {
                (target as Activity).run {
                    val contentView =
                        window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

                    // When the content frame has no child, nothing is applied, but the listener is
                    // still removed.
                    if (contentView != null) {
                        k1_2.E(contentView, i0_2(3))
                        window.decorView.requestApplyInsets()
                        // fit system window success.
                    } else {
                        // fit system window fail, contentView is null.
                    }

                    // Only this branch unregisters itself, so it runs once; the removal takes
                    // effect only if the listener was added to the decor view's observer.
                    window.decorView.viewTreeObserver.removeOnPreDrawListener(this@PreDrawListener)
                }
            }
        }
        return true
    }
}
