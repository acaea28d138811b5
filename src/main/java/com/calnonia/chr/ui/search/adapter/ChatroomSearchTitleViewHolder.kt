/*
 * Holds the inflated title-row binding so the delegation can set its text and line.
 */
package com.calnonia.chr.ui.search.adapter

import androidx.recyclerview.widget.m2_2
import app.binding.ChatroomSearchTitleBinding

class ChatroomSearchTitleViewHolder(val binding: ChatroomSearchTitleBinding) :

    m2_2(binding.root)
