/*
 * Renders one selectable label chip and reports clicks by position, leaving the toggle to the
 * callback. Binding colours the chip white on the selected background or grey on the unselected
 * one and shows the label map's first value. Creation inflates the item layout into a
 * LabelViewHolder without attaching it to the parent.
 */
package com.calnonia.chr.ui.tools.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.tools.edit.bean.ChatroomEditLabelDataWrapper
import com.calnonia.main.R
import com.vallelia.common.R as CommonR
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.setDebounceClick
import app.binding.ItemChatroomEditLabelBinding

internal class ChatroomEditLabelDelegation(private val onItemClick: (Int) -> Unit): r_2() {
    override fun O(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        holder as LabelViewHolder
        item as ChatroomEditLabelDataWrapper
        with(holder.binding) {
            label.setTextColor(getColorRes(if (item.selected) R.color.white else CommonR.color.color_999999))
            label.background = getDrawableRes(if (item.selected) R.drawable.shape_chatroom_edit_label_selected else R.drawable.shape_chatroom_edit_label_unselected)

            label.text = item.labels.values.firstOrNull()
            root.setDebounceClick(500L) {
                // layoutPosition is read at click time, so it gives the row's current place.
                onItemClick.invoke(holder.layoutPosition)
            }
        }
    }

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return LabelViewHolder(ItemChatroomEditLabelBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
