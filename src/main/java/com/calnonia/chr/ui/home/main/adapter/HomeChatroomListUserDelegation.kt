/*
 * Binds one online-user portrait string into a small image view in the horizontal portrait row of
 * a chatroom item. P inflates the view, and O passes the string to loadImageWithBuilder with an
 * empty builder block, so no extra options are set here.
 */
package com.calnonia.chr.ui.home.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import com.calnonia.main.base.loadImageWithBuilder
import app.binding.ChatRoomUserBinding

class HomeChatroomListUserDelegation : r_2<String, PortraitViewHolder>() {
    override fun P(context: Context, parent: ViewGroup): PortraitViewHolder {
        val binding = ChatRoomUserBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return PortraitViewHolder(binding)
    }

    override fun O(
        holder: PortraitViewHolder,
        item: String
    ) {
        holder.binding.portraitView.loadImageWithBuilder(item) { }
    }
}

/** The guide's portrait row, a list of portrait urls. */
typealias PortraitItemDelegation = HomeChatroomListUserDelegation
