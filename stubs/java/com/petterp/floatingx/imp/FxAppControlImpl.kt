// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: one floating window
// over the app. While shown, it adds its container to the content of each resumed activity that
// allows it, and takes it out again when that activity pauses.
package com.petterp.floatingx.imp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.view.FxBasicContainerView

open class FxAppControlImpl(val helper: FxAppHelper) {
    private var containerView: FxBasicContainerView? = null
    private var shown = false

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            if (shown) attach(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            detach(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            detach(activity)
        }
    }

    init {
        helper.context.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /** Shows the window from the next activity that resumes on, or on [activity] at once. */
    fun show(activity: Activity? = null) {
        shown = true
        if (activity != null) attach(activity)
    }

    /** Takes the window off the screen; show() brings it back. */
    fun hide() {
        shown = false
        val container = containerView ?: return
        (container.parent as? ViewGroup)?.removeView(container)
    }

    /** Ends the window for good and drops it from FloatingX. */
    open fun cancel() {
        hide()
        helper.context.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        containerView = null
        if (FloatingX.fxs[helper.tag] === this) FloatingX.fxs.remove(helper.tag)
    }

    fun isShow(): Boolean = shown && containerView?.parent != null

    /** The container holding the window's view, once it has been made. */
    fun getManagerView(): FxBasicContainerView? = containerView

    private fun attach(activity: Activity) {
        if (!helper.isAllowedInsert(activity)) return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        val container = containerView ?: FxBasicContainerView(helper, helper.context).also { containerView = it }
        if (container.parent === content) return
        (container.parent as? ViewGroup)?.removeView(container)
        content.addView(container)
    }

    private fun detach(activity: Activity) {
        val container = containerView ?: return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (container.parent === content) content.removeView(container)
    }
}
