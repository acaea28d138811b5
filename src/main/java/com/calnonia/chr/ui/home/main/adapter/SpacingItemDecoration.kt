/*
 * Pulls each portrait after the first 5dp back toward its neighbour, so the online-user portraits
 * overlap. It asks the owning delegation for the layout direction, then pushes the right edge in
 * RTL layouts and the left edge otherwise.
 */
package com.calnonia.chr.ui.home.main.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.common.base.dpToPxInt

class SpacingItemDecoration(private val delegation: HomeChatroomListDelegation) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if ((parent.adapter?.itemCount ?: 0) > 0) {
            val position = parent.getChildLayoutPosition(view)
            if (position != 0) {
                // Negative offset makes the portraits overlap
                if (delegation.isLayoutRtl) {
                    outRect.right = -dpToPxInt(5)
                } else {
                    outRect.left = -dpToPxInt(5)
                }
            }
        }
    }
}
