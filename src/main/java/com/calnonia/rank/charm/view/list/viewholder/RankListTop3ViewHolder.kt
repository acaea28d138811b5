/*
 * Keeps the top-three row binding so its views stay reachable after inflation.
 */
package com.calnonia.rank.charm.view.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.RankTopItem

class RankListTop3ViewHolder(val binding: RankTopItem) : RecyclerView.ViewHolder(binding.root)
