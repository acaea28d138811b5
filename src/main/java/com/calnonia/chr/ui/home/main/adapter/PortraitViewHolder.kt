/*
 * Keeps the portrait view binding so the user delegation can load images.
 */
package com.calnonia.chr.ui.home.main.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatRoomUserBinding

class PortraitViewHolder(val binding: ChatRoomUserBinding): RecyclerView.ViewHolder(binding.root)
