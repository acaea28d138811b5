/*
 * Renders a gift-message row. P inflates the gift layout into a ChatroomGiftMsgViewHolder, and
 * onBindViewHolder fills it from a ChatroomMessage: the sender block (portrait, nick, level and
 * title plaque), then the receiver nick, the gift count and the gift image. A portrait tap reaches
 * onItemClick with code 1 and a name tap with code 2, so the caller can tell the two apart.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.vh

import coil.request.b
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftMsgBinding
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.setDefaultDebounceClick

class ChatroomGiftMsgDelegation(val onItemClick: (Int, ChatroomMessage) -> Unit) :
    r_2() {

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemBinding =
            GiftMsgBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatroomGiftMsgViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as ChatroomGiftMsgViewHolder
        val bean = item as ChatroomMessage
        val binding = vh.viewBinding ?: return

        binding.userContainer.apply {
            // The trailing lambda calls b with the default user portrait drawable for this load.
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
        binding.giftToNickView.text = bean.giftReceiverNick
        // A space is appended after the count, so a giftNum of 3 is shown as "3 ".
        binding.giftNumView.text = bean.giftNum.toString() + " "
        // Unlike the portrait, the gift image is loaded with no extra request lambda.
        ImageUtils.loadImage(binding.giftImage, bean.giftPic)

        binding.userContainer.portraitView.setDefaultDebounceClick { onItemClick(1, bean) }
        binding.userContainer.nameView.setDefaultDebounceClick { onItemClick(2, bean) }
    }

}
