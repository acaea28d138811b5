/*
 * Holds the label item's view binding for the delegation to reach its views.
 */
package com.calnonia.chr.ui.tools.edit.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatroomEditLabelBinding

internal class LabelViewHolder(val binding: ItemChatroomEditLabelBinding): RecyclerView.ViewHolder(binding.root)
