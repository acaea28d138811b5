/*
 * On a layout pass, rebuilds the SpineCocosView held by a SpineControlView. It removes the control
 * view's layoutListener, exits and drops the old view, and builds a new one with the screen height
 * as its flag. It then pins the first child to the bottom at the measured height, reattaches
 * completeListener and, for a non-blank pathName, queues a load of that path on the GL thread.
 */
package com.calnonia.gift

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.camera.camera2.internal.g_2
import com.lxj.xpopup.util.XPopupUtils
import com.vallelia.common.app.AppContext

class SpineLayoutListener(val spineControlView: SpineControlView) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        spineControlView.viewTreeObserver.removeOnGlobalLayoutListener(spineControlView.layoutListener)
        // The callback is cleared both before and after doExitView, so the old view is left with
        // no callback.
        spineControlView.listenerHolder?.animCompleteCallback = null
        spineControlView.listenerHolder?.doExitView()
        spineControlView.listenerHolder?.animCompleteCallback = null
        spineControlView.listenerHolder = null
        spineControlView.listenerHolder = SpineCocosView(
            spineControlView.context,
            spineControlView,
            XPopupUtils.getScreenHeight(AppContext.application!!)
        )

        // The cast needs the first child's params to be FrameLayout.LayoutParams; any other type
        // throws ClassCastException here.
        if (spineControlView.childCount > 0) {
            (spineControlView.getChildAt(0).layoutParams as FrameLayout.LayoutParams).run {
                height = spineControlView.measuredHeight
                gravity = Gravity.BOTTOM
            }
        }

        //重新设置监听
        spineControlView.listenerHolder?.animCompleteCallback = spineControlView.completeListener

        //动画地址
        if (spineControlView.pathName.isNotBlank()) {
            // This try covers only queuing the task; exceptions thrown later, while the runnable
            // runs on the GL thread, are not caught here.
            try {
                spineControlView.listenerHolder?.let { view ->
                    view.runOnGLThread(
                        g_2(
                            view,
                            18,
                            spineControlView.pathName,
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This is set even when pathName is blank or queuing threw.
        spineControlView.attached = true
    }
}
