/*
 * Keeps the inflated ChatroomActiveBannerBinding for a banner row and uses its root as the item
 * view.
 */
package com.calnonia.chr.ui.home.main.adapter

import androidx.recyclerview.widget.m2_2
import app.binding.ChatroomActiveBannerBinding

class HomeBannerViewHolder(viewBinding: ChatroomActiveBannerBinding) : m2_2(viewBinding.root) {
    val binding: ChatroomActiveBannerBinding = viewBinding
}
