/*
 * Binds SettingItem entries to toolbox rows. P inflates a ToolboxSettingItemBinding into a
 * SettingViewHolder. O resolves the item's icon and title from their resource ids, then hands the
 * tapped item to the onItemClick callback supplied by the owner. The delegate does nothing with a
 * click beyond forwarding the item to that callback.
 */
package com.calnonia.chr.ui.tools.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToolboxSettingItemBinding
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDebounceClick
import setting.SettingItem

class ChatroomToolboxSettingDelegation(
    val onItemClick: (SettingItem) -> Unit
) : r_2() {

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ToolboxSettingItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SettingViewHolder(binding)
    }

    override fun O(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        val vh = holder as SettingViewHolder
        // A holder or item of any other type fails these casts with a ClassCastException.
        val item = item as SettingItem
        vh.binding.apply {
            ImageUtils.loadImage(iconImage, getDrawableRes(item.iconRes))
            titleView.text = getStringRes(item.titleRes)
            root.setDebounceClick(500) {
                onItemClick(item)
            }
        }
    }
}
