/*
 * Shows each SharePlatform as an icon and a title row and passes taps to onItemClickListener. P
 * inflates a row from SharePlatformItemBinding, and O fills that row for one item.
 */
package com.calnonia.share.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import app.binding.SharePlatformItemBinding
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import share.SharePlatform

class UserInvitePlatformAdapter : r_2<SharePlatform, UserInvitePlatformViewHolder>() {

    var onItemClickListener: ((SharePlatform) -> Unit)? = null

    override fun P(context: Context, parent: ViewGroup): UserInvitePlatformViewHolder {
        return UserInvitePlatformViewHolder(
            SharePlatformItemBinding.inflate(LayoutInflater.from(context), parent, false).root
        )
    }

    override fun O(holder: UserInvitePlatformViewHolder, item: SharePlatform) {
        // The holder is built from the root view only, so each bind recreates the binding from
        // itemView.
        val binding = SharePlatformItemBinding.bind(holder.itemView)
        binding.imageView.setImageResource(item.iconRes)
        binding.textView.text = item.titleRes.getStringRes()
        // The click handler is set again on every bind, so it captures the item bound at that
        // moment. While the listener is null, taps do nothing.
        binding.root.setDefaultDebounceClick {
            onItemClickListener?.invoke(item)
        }
    }
}
