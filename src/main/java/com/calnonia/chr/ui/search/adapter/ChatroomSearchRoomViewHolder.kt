/*
 * Holds the inflated room-row binding so the delegation can reach its views.
 */
package com.calnonia.chr.ui.search.adapter

import androidx.recyclerview.widget.m2_2
import app.binding.ChatroomSearchRoomBinding

class ChatroomSearchRoomViewHolder(val binding: ChatroomSearchRoomBinding) :

    m2_2(binding.root)
