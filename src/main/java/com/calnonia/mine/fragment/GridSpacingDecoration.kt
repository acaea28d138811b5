package com.calnonia.mine.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    val fragment: UserEditFragment,
    val spacing: Int,
) : RecyclerView.ItemDecoration() {

    // Three-column grid: every item but the last in a row gets a side gap, all items get a bottom gap.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The +1 makes each third item the last in its row. For example, adapter positions 2, 5
        // and 8 get no side gap.
        val position = parent.getChildViewHolder(view).bindingAdapterPosition + 1
        when (position%3) {
            0 -> { }
            else -> {
                // When isLayoutNormal is false or null, the gap goes on the left instead.
                when (fragment.isLayoutNormal.value == true) {
                    true -> outRect.right = spacing
                    else -> outRect.left = spacing
                }
            }
        }
        outRect.bottom = spacing
    }
}
