/*
 * Keeps the label view binding so the label delegation can set its text.
 */
package com.calnonia.chr.ui.home.main.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatroomListLabelBinding

class LabelViewHolder(val binding: ChatroomListLabelBinding): RecyclerView.ViewHolder(binding.root)
