/*
 * Renders a plain chat text row. P inflates the text layout into a ChatroomTextMsgViewHolder, and
 * onBindViewHolder shows the sender portrait, nick, level and title plaque with the message body.
 * A portrait tap reaches onItemClick with code 1 and a name tap with code 2, the same codes the
 * gift row uses.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.vh

import coil.request.b
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatroomChatMsgTextBinding
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.setDefaultDebounceClick

class ChatroomTextMsgDelegation(val onItemClick: (Int, ChatroomMessage) -> Unit) :
    r_2() {

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemBinding =
            ItemChatroomChatMsgTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatroomTextMsgViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as ChatroomTextMsgViewHolder
        val bean = item as ChatroomMessage
        val binding = vh.viewBinding ?: return

        binding.userContainer.apply {
            // The trailing lambda calls b with the default user portrait drawable.
            ImageUtils.loadImage(
                portraitView,
                bean.portrait
            ) { b(R.drawable.ic_user_portrait) }
            nameView.text = bean.nick
            levelView.setLevel(
                bean.level,
                bean.levelLabel
            )
            title.setTitlePlaque(bean.titlePlaque)

        }
        // A null text is shown as an empty string, so a recycled row never keeps the previous
        // message's body.
        binding.chatMsgView.text = bean.text ?: ""
        binding.userContainer.portraitView.setDefaultDebounceClick { onItemClick(1, bean) }
        binding.userContainer.portraitView.setDefaultDebounceClick { onItemClick(1, bean) }
        binding.userContainer.nameView.setDefaultDebounceClick { onItemClick(2, bean) }
    }

}
