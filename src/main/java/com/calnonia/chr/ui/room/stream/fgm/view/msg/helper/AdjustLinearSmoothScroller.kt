/*
 * A smooth scroller whose speed comes from an adjustable millisecondsPerInch and whose final step
 * scrolls the target into view vertically with deceleration.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.helper

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AdjustLinearSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    var millisecondsPerInch = 300f

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // With 300 ms per inch on a 440 dpi screen this gives 300 / 440 ≈ 0.68 ms per pixel;
        // larger values scroll slower.
        return millisecondsPerInch / displayMetrics.densityDpi
    }

    override fun onTargetFound(
        targetView: View,
        state: RecyclerView.State,
        action: RecyclerView.SmoothScroller.Action
    ) {
        val dy = calculateDyToMakeVisible(targetView, this.getVerticalSnapPreference())
        val time = this.calculateTimeForDeceleration(dy)
        if (time > 0) {
            // Only the vertical distance is applied, with dx fixed at 0; zero time, meaning the
            // view is already placed, skips the update.
            action.update(0, -dy, time, this.mDecelerateInterpolator)
        }
    }

}
