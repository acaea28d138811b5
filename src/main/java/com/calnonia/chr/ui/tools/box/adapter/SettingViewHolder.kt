/*
 * Keeps the setting row's binding so the delegate can reach its icon and title views.
 */
package com.calnonia.chr.ui.tools.box.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ToolboxSettingItemBinding

class SettingViewHolder(val binding: ToolboxSettingItemBinding) :
    RecyclerView.ViewHolder(binding.root)
