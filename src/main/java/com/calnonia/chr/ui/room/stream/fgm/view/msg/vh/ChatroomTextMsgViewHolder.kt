/*
 * Wraps the chat text binding so the delegation can reach its views.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.vh

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatroomChatMsgTextBinding

class ChatroomTextMsgViewHolder(val viewBinding: ItemChatroomChatMsgTextBinding) : RecyclerView.ViewHolder(viewBinding.root)
