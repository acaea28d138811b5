/*
 * Shows label entries in a RecyclerView list built on r_2: P inflates the label layout into a
 * LabelViewHolder, and O styles that holder from a LabelItem and reports taps by position to
 * onItemClick.
 */
package com.calnonia.chr.ui.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomCreateLabelItem
import com.calnonia.main.R
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.setDebounceClick

class ChatroomCreateLabelDelegation(val onItemClick:(position:Int)->Unit):r_2(){


    override fun P(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ChatroomCreateLabelItem.inflate(LayoutInflater.from(context), parent, false)
        return LabelViewHolder(binding)
    }

    override fun O(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this delegate is given another holder or item
        // type.
        val labelHolder = holder as LabelViewHolder
        val labelItem = item as LabelItem
        // The selected flag picks both the text colour and the background, so both change together
        // when it flips.
        labelHolder.viewBinding.label.setTextColor(getColorRes(if(labelItem.selected)R.color.color_primary else com.vallelia.common.R.color.color_333333))

        labelHolder.viewBinding.label.setBackgroundResource(if(labelItem.selected)com.calnonia.main.R.drawable.shape_chatroom_create_label_selected else com.calnonia.main.R.drawable.shape_chatroom_create_label_unselected)
        // Shows the map's first value in iteration order; an empty map sets null text, which shows
        // as empty.
        labelHolder.viewBinding.label.text = labelItem.item.values.firstOrNull()
        labelHolder.viewBinding.root.setDebounceClick(500L) {
            // layoutPosition is read when the tap happens, not at bind time, so a moved row
            // reports its current slot.
            onItemClick(labelHolder.layoutPosition)
        }
    }

}
