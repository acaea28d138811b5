/*
 * Keeps the gift-message binding for the delegation to fill in.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.vh

import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftMsgBinding

class ChatroomGiftMsgViewHolder(val viewBinding: GiftMsgBinding) : RecyclerView.ViewHolder(viewBinding.root)
