/*
 * Tints the dot images in binding.idAlbumPointLayout as an Int flow emits the selected index: the
 * child at that index gets selectedTint, and other ImageView children get unselectedTint.
 */
package com.calnonia.mine.fragment

import android.content.res.ColorStateList
import android.widget.ImageView
import app.binding.UserInfoBinding
import kotlinx.coroutines.flow.FlowCollector

class PointIndicatorCollector(
    val binding: UserInfoBinding,
    val selectedTint: Int,
    val unselectedTint: Int,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val layout = binding.idAlbumPointLayout
        repeat(layout.childCount) { i ->
            val child = layout.getChildAt(i)
            // An index outside the child range matches nothing, so every dot is unselected;
            // non-ImageView children are skipped.
            if (i == value) {
                (child as? ImageView)?.imageTintList = ColorStateList.valueOf(selectedTint)
            } else {
                (child as? ImageView)?.imageTintList = ColorStateList.valueOf(unselectedTint)
            }
        }
    }
}
