/*
 * Holds the inflated chatroom row binding so the bind code can reach its views directly.
 */
package com.calnonia.chr.ui.home.main.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomListItemBinding

class ChatroomViewHolder(val binding: ChatroomListItemBinding) : RecyclerView.ViewHolder(binding.root)
