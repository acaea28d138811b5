package com.calnonia.chr.ui.room.usrlist.online.adapter

import androidx.recyclerview.widget.m2_2
import app.binding.ItemChatroomOnlineUsrBinding

/** 在线观众列表Item */
class ChatroomOnlineUsrViewHolder(val binding: ItemChatroomOnlineUsrBinding)
    : m2_2((binding.root))
