package com.calnonia.imgsel.picture

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin gap (1 dp) around each picture of the grid.
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (view.resources.displayMetrics.density / 2).toInt().coerceAtLeast(1)
        outRect.set(space, space, space, space)
    }
}
