/*
 * Renders room rows of the search list. onCreateViewHolder inflates the row layout.
 * onBindViewHolder fills the cover, name, hot value, flag and a nested label list from the row's
 * ChatroomSearchResult. A tap on the whole row is forwarded to onClickItem, which does nothing
 * unless the caller supplies a handler.
 */
package com.calnonia.chr.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate as r_2
import com.drakeet.multitype.MultiTypeAdapter
import com.calnonia.chr.ui.home.main.adapter.LabelItemDelegation
import com.calnonia.chr.ui.search.bean.ChatroomSearchResult
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.ChatroomSearchRoomBinding

class ChatroomSearchRoomDelegation(

    val onClickItem: (ChatroomSearchResult) -> Unit = ChatroomSearchRoomDefaultClick,

) : r_2<ChatroomSearchItemData, ChatroomSearchRoomViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,

        parent: ViewGroup,
    ): ChatroomSearchRoomViewHolder {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        val binding = ChatroomSearchRoomBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            )

        return ChatroomSearchRoomViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ChatroomSearchRoomViewHolder, item: ChatroomSearchItemData) {
        val binding = holder.binding
        val room = item.item
        // When the row has no result, nothing is bound, so a recycled holder keeps the previous
        // room's views.
        room?.also {
            binding.coverImage.loadImage(it.cover,)
            binding.nameView.text = it.title
            binding.hotValueView.text = it.hot.toString()
            binding.flagView.loadImage(it.flag,)

            // A fresh label adapter is built on every bind. Null labels become an empty list, so
            // the label row clears rather than showing stale tags.
            val adapter = MultiTypeAdapter()
            adapter.register(String::class.java, LabelItemDelegation())
            binding.labelRecyclerView.adapter = adapter
            adapter.items = it.labels ?: emptyList()
            adapter.notifyDataSetChanged()

            // The listener is set again on each bind, so it captures the room now shown rather
            // than one from an earlier bind.
            binding.root.setDefaultDebounceClick { _ ->
                onClickItem(it)
            }
        }
    }
}
