/*
 * Holds the inflated row binding so the row code can reach its views.
 */
package com.calnonia.chr.ui.tools.block.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomBlockItemBinding

class ChatroomBlockViewHolder(
    val binding: ChatroomBlockItemBinding
) : RecyclerView.ViewHolder(binding.root)
