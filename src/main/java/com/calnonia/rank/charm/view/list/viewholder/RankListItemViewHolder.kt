/*
 * Keeps the inflated normal-row binding so the delegation can reach its views.
 */
package com.calnonia.rank.charm.view.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.RankNormalItemBinding

class RankListItemViewHolder(val binding: RankNormalItemBinding) :
    RecyclerView.ViewHolder(binding.root)
