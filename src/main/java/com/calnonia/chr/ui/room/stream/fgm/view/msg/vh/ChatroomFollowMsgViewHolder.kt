/*
 * Holds the inflated follow-message binding so the delegation can reach its views while binding.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.vh

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomFollowMsgItemBinding

class ChatroomFollowMsgViewHolder(val viewBinding: ChatroomFollowMsgItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
