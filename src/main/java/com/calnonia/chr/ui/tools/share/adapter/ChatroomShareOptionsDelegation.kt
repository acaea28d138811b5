/*
 * Builds and binds the rows of a share-options list, where each row is a ShareOptionViewHolder
 * wrapping an inflated item binding. Binding ignores the item's own fields for display: every row
 * shows the icon and title of SharePlatformFriends.FRIENDS. Tapping a row hands the bound item
 * back through onItemClick.
 */
package com.calnonia.chr.ui.tools.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatroomShareOptionsBinding
import app.share.ShareOptionsItem
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import share.SharePlatformFriends

class ChatroomShareOptionsDelegation(private val onItemClick: (ShareOptionsItem) -> Unit) :
    r_2() {

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the returned holder's view
        // itself.
        val binding = ItemChatroomShareOptionsBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ShareOptionViewHolder(binding)
    }

    override fun O(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if a holder or item of another type reaches this
        // delegate.
        val vh = (holder as ShareOptionViewHolder)
        val data = item as ShareOptionsItem
        vh.binding.let {
            val platform = SharePlatformFriends.FRIENDS
            it.iconView.setImageResource(platform.iconRes)
            it.titleView.text = getStringRes(platform.titleRes)
            // The debounced listener captures the item bound here, so a recycled row reports its
            // newest item.
            it.root.setDefaultDebounceClick { onItemClick(data) }
        }
    }
}
