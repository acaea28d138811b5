/*
 * Adds per-item offsets to a RecyclerView chosen by a scene code, ranging from bottom-only gaps to
 * side gaps and a top gap. The secondary constructor picks the spacing from the scene: 8dp for
 * scene 4 and 3dp for every other scene.
 */
package com.calnonia.gift

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.common.base.dpToPxInt

class ItemSpacingDecoration(
    private val spacing: Int,
    private val scene: Int
) : RecyclerView.ItemDecoration() {
    constructor(scene: Int) : this(if (scene == 4) 8.dpToPxInt() else 3.dpToPxInt(), scene)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //是否为底部
        val isBottom: Boolean
        //是否需要顶部间距
        val isTop: Boolean
        when (scene) {
            0 -> {
                // The last item, where position + 1 equals the item count, gets no bottom gap;
                // with 5 items, position 4 is the bottom one.
                isBottom = parent.adapter?.itemCount == parent.getChildLayoutPosition(view) + 1
                outRect.bottom = if (isBottom) 0 else spacing
            }

            1 -> {
                outRect.left = spacing
                outRect.right = spacing
            }

            2 -> {
                outRect.bottom = spacing
            }

            3 -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = spacing
            }

            4 -> {
                outRect.top = spacing
            }

            else -> {
                // In unlisted scenes the last item gets a top gap of spacing and no bottom gap.
                // Every other item gets spacing / 6 below it by integer division, so a spacing of
                // 12 gives 2.
                isBottom =
                    parent.adapter?.itemCount == parent.getChildViewHolder(view).bindingAdapterPosition + 1
                if (isBottom) {
                    isTop = true
                } else {
                    isTop = false
                }
                outRect.top = if (isTop) spacing else 0
                outRect.bottom = if (isBottom) 0 else spacing / 6
            }
        }
    }
}
