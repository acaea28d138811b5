/*
 * Wraps an admin row binding, using its root as the RecyclerView item view.
 */
package com.calnonia.chr.ui.tools.admin.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatroomAdminListBinding

class ChatroomAdminViewHolder(val binding: ItemChatroomAdminListBinding) : RecyclerView.ViewHolder(binding.root)
