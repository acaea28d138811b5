/*
 * Binds each SeatItem into a seat-mode row: O fills the icon, text and selection marker from the
 * item and sets a debounced tap, while P inflates ChatroomSeatModeItemBinding into a
 * SeatViewHolder. Tapping an unselected row marks only that item selected across adapterItems, by
 * identity, and then reports it through onItemClick. Tapping the row that is already selected does
 * nothing.
 */
package com.calnonia.chr.ui.tools.mic.mode.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import androidx.core.view.isVisible
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.ChatroomSeatModeItemBinding
import ma.SeatItem

class SeatModeAdapter(
    val onItemClick: (SeatItem) -> Unit = {},
) : r_2<SeatItem, SeatViewHolder>() {
    override fun O(holder: SeatViewHolder, item: SeatItem) {
        holder.binding.apply {
            // Load image cho ảnh tương ứng
            iconImage.setImageResource(item.platform.iconRes)
            countView.setText(item.platform.titleRes.toString())
            selectedContainer.isVisible = item.selected

            root.setDefaultDebounceClick {
                if (item.selected) return@setDefaultDebounceClick
                // The tapped mode becomes the one selected, as the confirm button reads it.
                adapterItems.forEach { (it as SeatItem).selected = it === item }
                // Every row is redrawn, because the row that was selected before must also lose
                // its marker.
                adapter.notifyDataSetChanged()
                onItemClick(item)
            }
        }
    }

    override fun P(context: Context, parent: ViewGroup): SeatViewHolder {
        val binding = ChatroomSeatModeItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return SeatViewHolder(binding)
    }

}
