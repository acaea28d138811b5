package com.calnonia.chr.ui.room.usrlist.ctb.adapter

import androidx.recyclerview.widget.m2_2
import app.binding.ChatroomCtbUsrBinding

/**
 * Holds the inflated single-user row binding for ChatroomCtbUsrDelegation.
 */
internal class ChatroomCtbUsrViewHolder(val viewBinding: ChatroomCtbUsrBinding) : m2_2(viewBinding.root)
