/*
 * Configures the chatroom header's banner view and hands it back. It is the initializer behind
 * ChatroomTopLayout's lazy activeBanner, so it runs on the first access to that property. It sets
 * the adapter, the page margin and the indicator's shape, colours and widths on the view's banner
 * options, converting every size from dp to pixels, and returns the same view from the layout's
 * binding.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import com.calnonia.chr.ui.home.main.adapter.HomeActiveBannerAdapter
import com.calnonia.main.R
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getColorRes
import com.zhpan.bannerview.BannerViewPager

internal class ActiveBannerSetup(
    val layout: ChatroomTopLayout
) : () -> BannerViewPager<*> {

    override fun invoke(): BannerViewPager<*> {
        // 配置 BannerViewPager
        val bannerView = layout.binding.activeBannerView
        // Installs the adapter before any data arrives; handleActivesBanner later calls create
        // with the fetched list.
        bannerView.setAdapter(HomeActiveBannerAdapter(8f))
        bannerView.mBannerManager
            .bannerOptions
            .pageMargin = dpToPxInt(8)

        bannerView.mBannerManager
            .bannerOptions
            .indicatorOptions
            .indicatorStyle = 0

        bannerView.mBannerManager
            .bannerOptions
            .indicatorOptions.slideMode = 4

        bannerView.mBannerManager
            .bannerOptions
            .indicatorOptions
            .sliderHeight = dpToPxInt(4)

        bannerView.setIndicatorSliderGap(dpToPxInt(1))

        // === 颜色配置 ===
        val activeColor = getColorRes(R.color.white_50)
        val inactiveColor = getColorRes(R.color.white)

        // Unchecked sliders get white_50 and the checked slider gets plain white, whatever the
        // local variable names suggest.
        bannerView.mBannerManager
            .bannerOptions
            .indicatorOptions.normalSliderColor = activeColor

        bannerView.mBannerManager
            .bannerOptions
            .indicatorOptions.checkedSliderColor = inactiveColor

        // 间距
        val sliderGap = dpToPxInt(4)
        val radius = dpToPxInt(8)
        // Unchecked sliders are 4dp wide and the checked one is 8dp wide, so the current page's
        // slider is twice as wide.
        bannerView.mBannerManager
            .bannerOptions
            .indicatorOptions
            .normalSliderWidth = sliderGap
        bannerView.mBannerManager
            .bannerOptions
            .indicatorOptions
            .checkedSliderWidth = radius
        return bannerView
    }

}
