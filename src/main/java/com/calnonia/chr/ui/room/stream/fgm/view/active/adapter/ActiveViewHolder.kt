/*
 * Wraps an inflated game-active row binding so adapter code can reach the row's views directly.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.active.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.GameActiveItemBinding

class ActiveViewHolder(val viewBinding: GameActiveItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
