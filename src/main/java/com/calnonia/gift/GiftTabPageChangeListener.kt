/*
 * Keeps the tab indicator row in step with the pager. On each page selection it shrinks the
 * previously selected child back with bg2, widens the child at the new position to twice height
 * with bg, and remembers that child in the shared ObjectRef. It then has GiftDeferredTask re-lay
 * out the bottom layout.
 */
package com.calnonia.gift

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.binding.FgmGiftPageBinding
import kotlin.jvm.internal.Ref

class GiftTabPageChangeListener(
    private val binding: FgmGiftPageBinding,
    private val fragment: GiftPageFragment,
    private val selected: Ref.ObjectRef<View?>,
    private val bg: GradientDrawable,
    private val height: Int,
    private val bg2: GradientDrawable,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // A position with no matching indicator child is ignored.
        if (binding.bottomLayout.childCount <= position) {
            return
        }
        val lm = fragment.requireActivity()
        lm.run {
            if (binding.bottomLayout.childCount > position) {
                val it = binding.bottomLayout.getChildAt(position)
                selected.element?.run {
                    layoutParams.height = this@GiftTabPageChangeListener.height
                    // Inside run, height is the view's current laid-out height, not the
                    // layout-params height set just above.
                    layoutParams.width = this.height
                    background = bg2
                }
                selected.element = it
                it.background = bg
                it.layoutParams.width = height * 2
                // runOnUiThread runs the relayout at once when already on the main thread, and
                // posts it otherwise.
                lm.runOnUiThread(
                    GiftDeferredTask(
                        binding,
                        GiftDeferredTask.LAYOUT_REQUEST_EVENT
                    )
                )
            }
        }

    }
}
