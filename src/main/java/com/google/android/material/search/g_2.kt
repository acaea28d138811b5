/*
 * A touch listener whose target b and branch a are fixed at construction. Each branch casts b to
 * the type it works on. Every branch returns false, so the touch is never consumed.
 */
package com.google.android.material.search

import android.view.MotionEvent
import android.view.View
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.message.dialog.NewMessagePopupWindow

/**
 * Shared touch listener whose behaviour is selected by [a]; [b] is the object the selected body works on.
 */
class g_2(
    @JvmField val b: Any?,
    @JvmField val a: Int)
    :
    View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (this.a) {
            0 -> {
                val searchView = this.b as SearchView
                // A touch calls f() only while g() returns true.
                if (searchView.g()) {
                    searchView.f()
                }
                false
            }
            1 -> {
                val endIconDelegate = this.b as com.google.android.material.textfield.i_2
                // On ACTION_UP, m is cleared if more than 300 ms have passed since o, or if the
                // span is negative. Then u() runs, m is set and o is restamped. For example, two
                // ups 200 ms apart keep m true going into u().
                if (motionEvent.action == 1) {
                    val elapsedMillis = System.currentTimeMillis() - endIconDelegate.o
                    if (elapsedMillis < 0 || elapsedMillis > 300) {
                        endIconDelegate.m = false
                    }
                    endIconDelegate.u()
                    endIconDelegate.m = true
                    endIconDelegate.o = System.currentTimeMillis()
                }
                false
            }
            else -> {
                val popup = this.b as NewMessagePopupWindow
                val z = false
                // ACTION_DOWN records the touch y in margin as the start of the swipe.
                if (motionEvent.action == 0) {
                    popup.margin = motionEvent.y
                    LogUtils.w("LayoutNewMessageTipBinding", "setOnTouchListener y = " + popup.margin)
                }
                if (motionEvent.action == 1) {
                    // an upward swipe dismisses the popup
                    if (motionEvent.y - popup.margin < 0.0f) {
                        popup.dismiss()
                    }
                    LogUtils.w("LayoutNewMessageTipBinding", "setOnTouchListener y = " + popup.margin + " ,move = " + motionEvent.y)
                    popup.margin = 0f
                }
                z
            }
        }
    }
}
