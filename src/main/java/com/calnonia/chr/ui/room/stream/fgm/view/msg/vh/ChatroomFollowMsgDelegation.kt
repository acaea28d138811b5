/*
 * Builds and binds the follow-message row in a RecyclerView. P inflates the item layout and wraps
 * it in a ChatroomFollowMsgViewHolder, and onBindViewHolder fills that holder from a
 * ChatroomMessage. Only the sender portrait is shown, and a tap anywhere on the row reaches
 * onItemClick with code 0.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.vh

import coil.request.b
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomFollowMsgItemBinding
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.setDefaultDebounceClick

class ChatroomFollowMsgDelegation(val onItemClick: (Int, ChatroomMessage) -> Unit) :
    r_2() {

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemBinding =
            ChatroomFollowMsgItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatroomFollowMsgViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw if the holder or the item is not the type this delegation creates and
        // expects.
        val vh = holder as ChatroomFollowMsgViewHolder
        val bean = item as ChatroomMessage
        val binding = vh.viewBinding
        ImageUtils.loadImage(binding.portraitView, bean.portrait) { b(R.drawable.ic_user_portrait) }
        binding.root.setDefaultDebounceClick { onItemClick(0, bean) }
    }

}
