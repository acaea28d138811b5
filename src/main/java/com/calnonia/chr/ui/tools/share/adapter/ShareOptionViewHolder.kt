/*
 * Keeps the row's binding on the holder so the bind step can reach the icon and title views
 * directly.
 */
package com.calnonia.chr.ui.tools.share.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatroomShareOptionsBinding

class ShareOptionViewHolder(viewBinding: ItemChatroomShareOptionsBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    val binding = viewBinding
}
