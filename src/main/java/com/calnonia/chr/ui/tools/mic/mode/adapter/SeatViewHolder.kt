/*
 * Holds a seat-mode row's binding and uses its root as the RecyclerView item view.
 */
package com.calnonia.chr.ui.tools.mic.mode.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomSeatModeItemBinding

class SeatViewHolder(val binding: ChatroomSeatModeItemBinding) : RecyclerView.ViewHolder(binding.root) {
}
