/*
 * Owns a single FloatingView for the application. attachFloating builds the view on its first
 * successful call, storing the navigation and status bar heights in the helper, and places it in
 * the container obtained from d_2. attachToContainer shows the existing view again or re-places
 * it. hide detaches the view but keeps it for reuse, while reset also drops the view and
 * unregisters the lifecycle callbacks. The container is held weakly and is looked up again once it
 * is cleared.
 */
package app.floating

import ce.FloatingXHelper
import com.bumptech.glide.d_2
import com.google.android.material.search.c_2
import com.petterp.floatingx.util.navigationBarHeight
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.core.view.k1_2
import androidx.core.view.v0_2
import android.os.Build
import android.view.View
import android.view.ViewGroup
import fe.FloatingContract
import ge.FloatingBaseView
import ge.FloatingView
import java.lang.ref.WeakReference

class FloatingXManager(
    private val helper: FloatingXHelper,
    private val control: FloatingViewVariant
) : FloatingContract {
    private var floatingView: FloatingView? = null
    /**
     * A weak reference, so this manager does not keep the container from being garbage-collected.
     */
    private var containerRef: WeakReference<ViewGroup?>? = null
    private val insetsListener = c_2(this, 1)

    /** The helper's settings, which the insets listener updates with the status bar height. */
    val config: FloatingXHelper
        get() = helper
    /**
     * Non-null only while registered with the application; it is set in init or attachFloating and
     * cleared in reset.
     */
    private var lifecycleCallback: AboutUsFragment? = null

    private val container: ViewGroup?
        get() = containerRef?.get()

    init {
        // The callback is always null in init, so registration here depends only on isAutoAttach.
        if (helper.isAutoAttach && lifecycleCallback == null) {
            lifecycleCallback = AboutUsFragment(helper, control)
            helper.application.registerActivityLifecycleCallbacks(lifecycleCallback)
        }
    }

    override fun attachToContainer() {
        // Does nothing until attachFloating has created the view.
        val floatingView = floatingView ?: return
        if (!v0_2.b(floatingView)) {
            floatingView.visibility = View.VISIBLE
            // Looks the container up again when it has been collected or differs from d_2.y of
            // d_2.D().
            if (container == null || container != d_2.D()?.let { d_2.y(it) }) {
                containerRef = WeakReference(d_2.D()?.let { d_2.y(it) })
                helper.initLog()
            }
            container?.let { d_2.R(it, floatingView, null) }
        } else if (floatingView.visibility != View.VISIBLE) {
            floatingView.visibility = View.VISIBLE
        }
    }

    override fun getView(): FloatingBaseView? = floatingView

    override fun getState(): Boolean? {
        // Always null; this manager keeps no state to report.
        return null
    }

    override fun attachFloating(): Boolean {
        // Registers again after reset() cleared the callback, so auto-attach resumes.
        if (helper.isAutoAttach && (lifecycleCallback == null)) {
            lifecycleCallback = AboutUsFragment(helper, control)
            helper.application.registerActivityLifecycleCallbacks(lifecycleCallback)
        }
        // With no activity it reports success without creating anything.
        val activity = d_2.D() ?: return true
        // An activity the helper does not allow is logged and reported as false.
        if (!helper.isAllowedInsert(activity)) {
            helper.initLog()
            q_2.t("fx not show,This " + activity::class.java.simpleName + " is not in the list of allowed inserts!")
            return false
        }
        var floatingView = floatingView
        if (floatingView == null) {
            if (floatingView != null) {
                k1_2.E(floatingView, insetsListener)
                floatingView.requestApplyInsets()
            }
            helper.navigationBarHeight = navigationBarHeight(activity)
            helper.initLog()
            q_2.J("system-> navigationBar-" + helper.navigationBarHeight)
            helper.statusBarHeight = try {
                // The SDK test short-circuits, so isInMultiWindowMode, added in API 24, is never
                // called on older versions. In multi-window mode the height is 0.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N) || !activity.isInMultiWindowMode) {
                    val identifier: Int =
                        activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                    activity.resources.getDimensionPixelSize(identifier)
                } else {
                    0
                }
            } catch (_: Exception) {
                0
            }
            helper.initLog()
            q_2.J("system-> statusBarHeight-" + helper.statusBarHeight)
            floatingView = FloatingView(helper, helper.application)
            this.floatingView = floatingView
            floatingView.initView()
            this.floatingView?.let {
                val container = d_2.y(activity)
                // The view is placed only when the activity's container is non-null and differs
                // from the remembered one. When v0_2.b holds, the view is first removed from the
                // old container.
                if (container != null && this.container != container) {
                    if (v0_2.b(it)) {
                        this.container?.removeView(it)
                    }
                    containerRef = WeakReference(container)
                    d_2.R(container, it, null)
                }
            }
        }
        // Also returns true when the view already existed, in which case nothing is re-placed.
        return true
    }

    override fun hide() {
        // The view object is kept so that attachToContainer can reuse it. Dropping the container
        // reference forces a fresh lookup there.
        floatingView?.visibility = View.GONE
        container?.removeView(floatingView)
        containerRef?.clear()
        containerRef = null
    }

    override fun reset() {
        hide()
        // Passes null to k1_2.E, the same call that elsewhere receives insetsListener. Afterwards
        // attachFloating builds a new view.
        floatingView?.let { k1_2.E(it, null) }
        floatingView = null
        containerRef?.clear()
        containerRef = null
        helper.application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
        lifecycleCallback = null
    }
}
