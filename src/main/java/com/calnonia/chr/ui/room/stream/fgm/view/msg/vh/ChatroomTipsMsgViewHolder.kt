/*
 * Holds the tip-row binding that the tips delegation fills in.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.vh

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatMsgTipsBinding

class ChatroomTipsMsgViewHolder(val viewBinding: ChatMsgTipsBinding) : RecyclerView.ViewHolder(viewBinding.root)
