/*
 * Holds the label binding so the delegate can reach its views directly.
 */
package com.calnonia.chr.ui.create.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomCreateLabelItem

class LabelViewHolder(val viewBinding:ChatroomCreateLabelItem):RecyclerView.ViewHolder(viewBinding.root)
