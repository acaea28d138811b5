/*
 * Renders section-title rows. onCreateViewHolder inflates the title layout, and onBindViewHolder
 * sets the text and decides whether a top divider line is shown.
 */
package com.calnonia.chr.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate as r_2
import app.binding.ChatroomSearchTitleBinding

class ChatroomSearchTitleDelegation :

    r_2<ChatroomSearchItemData, ChatroomSearchTitleViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,

        parent: ViewGroup,
    ): ChatroomSearchTitleViewHolder {
        val binding = ChatroomSearchTitleBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            )

        return ChatroomSearchTitleViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ChatroomSearchTitleViewHolder, item: ChatroomSearchItemData) {
        val binding = holder.binding
        // A null title shows as empty text, which also clears a recycled holder.
        binding.titleView.text = item.title ?: ""
        // GONE instead of INVISIBLE, so rows without a top line take no space for it.
        binding.lineView.visibility = if (item.titleTopLine) View.VISIBLE else View.GONE
    }
}
