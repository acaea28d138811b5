/*
 * Renders a system tip row showing the message's level badge and its prebuilt spannable text. The
 * text is clickable only for messages whose tp is "join_room", and a tap reports code 3 to
 * onItemClick.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatMsgTipsBinding
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.vallelia.common.base.setDefaultDebounceClick

class ChatroomTipsMsgDelegation(val onItemClick: (Int, ChatroomMessage) -> Unit) :
    r_2() {

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemBinding =
            ChatMsgTipsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatroomTipsMsgViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as ChatroomTipsMsgViewHolder
        val msg = item as ChatroomMessage
        val binding = vh.viewBinding ?: return

        binding.levelView.setLevel(
            msg.level,
            msg.levelLabel
        )
        binding.textView.apply {
            text = msg.spannableString
            // Holders are recycled, so any listener left from an earlier join_room binding is
            // cleared first. Without this, a later tip of another type would still fire code 3.
            setOnClickListener(null)
            // The check is an exact string match, so any other tp value leaves the text
            // unclickable.
            if (msg.tp == "join_room") {
                setDefaultDebounceClick { onItemClick(3, msg) }
            }
        }
    }

}
