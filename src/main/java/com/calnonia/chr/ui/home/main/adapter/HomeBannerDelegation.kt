/*
 * Renders a list entry that carries banner data as a swipeable banner of ActiveConfig pages.
 * Holders are inflated from ChatroomActiveBannerBinding. Each bind installs a new
 * HomeActiveBannerAdapter with a 12f corner radius, sets the page margin and slider indicator
 * options, and calls c with the list, followed by g on the banner view.
 */
package com.calnonia.chr.ui.home.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import com.calnonia.chr.ui.home.main.ChatroomListEntry
import com.calnonia.main.R
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getColorRes
import app.binding.ChatroomActiveBannerBinding

class HomeBannerDelegation : r_2<ChatroomListEntry, HomeBannerViewHolder>() {
    override fun O(holder: HomeBannerViewHolder, item: ChatroomListEntry) {
        val binding = holder.binding
        // Entries whose list is null bind nothing. The adapter's class linker sends only entries
        // with a non-null list to this delegate.
        item.list?.let { list ->
            with(binding.bannerView) {
                setAdapter(HomeActiveBannerAdapter(12f))
                // Corner radius and indicator appearance
                mBannerManager.bannerOptions.pageMargin = 12.dpToPxInt()
                mBannerManager.bannerOptions.indicatorOptions.indicatorStyle = 0
                mBannerManager.bannerOptions.indicatorOptions.slideMode = 4
                mBannerManager.bannerOptions.indicatorOptions.sliderHeight = 6.dpToPxInt()
                setIndicatorSliderGap(6.dpToPxInt())
                // Unselected sliders are 6dp wide in white_50, and the selected slider is 12dp
                // wide in white. Both are 6dp high.
                val normalColor = getColorRes(R.color.white_50)
                val checkedColor = getColorRes(R.color.white)
                mBannerManager.bannerOptions.indicatorOptions.apply {
                    normalSliderColor = normalColor
                    checkedSliderColor = checkedColor
                }
                val normalWidth = 6.dpToPxInt()
                val checkedWidth = 12.dpToPxInt()
                mBannerManager.bannerOptions.indicatorOptions.apply {
                    normalSliderWidth = normalWidth
                    checkedSliderWidth = checkedWidth
                }
                c(list)
            }
            binding.bannerView.g()
        }
    }

    override fun P(context: Context, parent: ViewGroup): HomeBannerViewHolder {
        return HomeBannerViewHolder(ChatroomActiveBannerBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
