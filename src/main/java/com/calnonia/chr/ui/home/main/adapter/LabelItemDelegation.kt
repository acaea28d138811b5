/*
 * Binds each label string of a chatroom into its own text view in the row's horizontal label list;
 * P inflates the view and O sets the text.
 */
package com.calnonia.chr.ui.home.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import app.binding.ChatroomListLabelBinding

class LabelItemDelegation : r_2<String, LabelViewHolder>() {
    override fun P(context: Context, parent: ViewGroup): LabelViewHolder {
        val binding = ChatroomListLabelBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return LabelViewHolder(binding)
    }

    override fun O(
        holder: LabelViewHolder,
        item: String
    ) {
        holder.binding.label.setText(item)
    }
}
