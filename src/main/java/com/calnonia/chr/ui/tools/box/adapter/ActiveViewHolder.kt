/*
 * Keeps the inflated active-item binding so the delegate can reach its icon and title views.
 */
package com.calnonia.chr.ui.tools.box.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatroomToolboxActiveBinding

class ActiveViewHolder(val binding: ItemChatroomToolboxActiveBinding) :
    RecyclerView.ViewHolder(binding.root)
