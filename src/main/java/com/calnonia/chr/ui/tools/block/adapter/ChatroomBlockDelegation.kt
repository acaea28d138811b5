/*
 * Renders one blocked user as a list row and passes its two taps out through the constructor
 * callbacks. P inflates the row layout into a ChatroomBlockViewHolder. O fills that holder's views
 * from a ChatroomBlockUser and attaches debounced handlers for the portrait and the button.
 */
package com.calnonia.chr.ui.tools.block.adapter

import coil.request.b
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockUser
import com.calnonia.main.R
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.ChatroomBlockItemBinding

/**
 * Both callbacks default to doing nothing.
 */
class ChatroomBlockDelegation(
    private val onClickPortrait: (ChatroomBlockUser) -> Unit = {},
    private val onClickBtn: (ChatroomBlockUser) -> Unit = {}
) : r_2() {
    override fun O(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw on any other holder or item type. The list view registers this only for
        // ChatroomBlockUser.
        holder as ChatroomBlockViewHolder
        item as ChatroomBlockUser
        holder.binding.apply {
            portraitView.loadImage(item.portrait) { b(R.drawable.ic_user_portrait) }
            nameView.text = item.nick
            genderAgeView.setGenderAge(item.gender, item.age)
            levelView.setLevel(item.level, item.levelLabel)
            titleView.setTitlePlaque(item.titlePlaque)
            // Handlers are set again on every pass, so a reused holder reports the item it now
            // shows.
            portraitView.setDefaultDebounceClick { onClickPortrait(item) }
            btnView.setDefaultDebounceClick { onClickBtn(item) }
        }
    }

    override fun P(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatroomBlockViewHolder(
            ChatroomBlockItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
