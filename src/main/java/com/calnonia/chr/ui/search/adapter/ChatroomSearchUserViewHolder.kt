/*
 * Holds the inflated user-row binding so click handlers can reach its views.
 */
package com.calnonia.chr.ui.search.adapter

import androidx.recyclerview.widget.m2_2
import app.binding.ChatroomSearchUserBinding

class ChatroomSearchUserViewHolder(val binding: ChatroomSearchUserBinding) :

    m2_2(binding.root)
