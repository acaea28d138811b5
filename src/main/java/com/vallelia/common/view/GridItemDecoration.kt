/*
 * Gives each grid or staggered-grid item offsets so that spacing between columns, between rows
 * and, with includeEdge, around the outside comes out equal. On every call it reads the span
 * count, orientation and the item's span index from the layout manager, and keeps the first two in
 * fields. It then splits the cross-axis spacing by span index and adds the main-axis spacing at
 * row starts or ends. A span group index exists only for GridLayoutManager and picks which
 * first-row rule applies. Left and right are swapped at the end for right-to-left layouts.
 */
package com.vallelia.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vallelia.common.base.isRtl

/**
 * 表格型的分割线
 */
class GridItemDecoration(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Refreshed from the layout manager on each call; with any other layout manager the last
     * grid's values stay.
     */
    private var spanCount = 0
    /**
     * Fixed at -1, so the staggered checks below reduce to comparing the position with spanCount.
     */
    private val spanLimit = -1
    private var orientation = RecyclerView.VERTICAL

    /**
     * Read once, on first use.
     */
    private val isLayoutRtl by lazy { isRtl() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val maxPosition = state.itemCount - 1
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, such as one being removed (-1), keeps the offsets it
        // was given.
        if (position < 0 || position > maxPosition) {
            return
        }

        var spanIndex = 0
        // This stays -1 only on the staggered path, which is how the checks below tell the two
        // layout managers apart.
        var spanGroupIndex = -1

        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val manager: GridLayoutManager = layoutManager
            val spanSizeLookup = manager.spanSizeLookup
            spanCount = manager.spanCount
            orientation = manager.orientation
            spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)
            spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val manager: StaggeredGridLayoutManager = layoutManager
            orientation = manager.orientation
            spanIndex = layoutParams.spanIndex
            spanCount = manager.spanCount
        }

        if (includeEdge) {
            // 包含边缘: 按列号均分间距, 两侧边缘也留出间距
            if (orientation == RecyclerView.VERTICAL) {
                // With spacing 30 and 3 spans, spans 0, 1 and 2 get left/right 30/10, 20/20 and
                // 10/30. Every gap between two items and both outer edges total 30.
                outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount
                outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount
            } else {
                outRect.top = verticalSpacing - spanIndex * verticalSpacing / spanCount
                outRect.bottom = (spanIndex + 1) * verticalSpacing / spanCount
            }
            if (spanGroupIndex > -1) {
                // 针对GridLayoutManager
                if (spanGroupIndex < 1 && position < spanCount) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = verticalSpacing
                    } else {
                        outRect.left = horizontalSpacing
                    }
                }
            } else {
                // 针对StaggeredGridLayoutManager
                if (spanLimit == -1 || position < spanLimit) {
                    if (position < spanCount) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = verticalSpacing
                        } else {
                            outRect.left = horizontalSpacing
                        }
                    }
                }
            }
            if (orientation == RecyclerView.VERTICAL) {
                // Every item gets trailing spacing, so each pair of rows is separated once, by the
                // row before.
                outRect.bottom = verticalSpacing
            } else {
                outRect.right = horizontalSpacing
            }
        } else {
            // 不含边缘: 按列号均分间距, 两侧边缘不留间距
            if (orientation == RecyclerView.VERTICAL) {
                // With spacing 30 and 3 spans, spans 0, 1 and 2 get left/right 0/20, 10/10 and
                // 20/0. Inner gaps total 30 and outer edges 0.
                outRect.left = spanIndex * horizontalSpacing / spanCount
                outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount
            } else {
                outRect.top = spanIndex * verticalSpacing / spanCount
                outRect.bottom = verticalSpacing - (spanIndex + 1) * verticalSpacing / spanCount
            }
            if (spanGroupIndex > -1) {
                // 针对GridLayoutManager, 对应的spanGroupIndex不为0的item不会出现在首行
                if (spanGroupIndex >= 1) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = verticalSpacing
                    } else {
                        outRect.left = horizontalSpacing
                    }
                }
            } else {
                // With spanLimit at -1 the second test is always false, so only items past the
                // first spanCount positions get leading spacing.
                if (position >= spanCount || spanLimit != -1 && position != 0) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = verticalSpacing
                    } else {
                        outRect.left = horizontalSpacing
                    }
                }
            }
        }

        // Mirrors the horizontal insets so edge spacing follows the reversed column order; top and
        // bottom stay as they are.
        if (isLayoutRtl) {
            val temp = outRect.left
            outRect.left = outRect.right
            outRect.right = temp
        }
    }
}
