package com.calnonia.chr.ui.room.stream.fgm.view.top

import com.calnonia.chr.ui.home.main.adapter.HomeActiveBannerAdapter
import com.calnonia.main.R
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getColorRes
import com.zhpan.bannerview.BannerViewPager

/**
 * Lazy initializer for the layout's banner. It configures and returns the view already held by the
 * binding rather than a new one.
 */
internal class ActiveBannerSetup(
    val layout: ChatroomTopLayout
) : () -> BannerViewPager<*> {

    override fun invoke(): BannerViewPager<*> {
        // 配置 BannerViewPager
        val bannerView = layout.binding.activeBannerView
        // All sizes below are given in dp and converted to whole pixels for the current screen
        // density.
        bannerView.l = HomeActiveBannerAdapter(8f)
        bannerView.g
            .b()
            .l = dpToPxInt(8)

        bannerView.g
            .b()
            .m
            .c = 0

        bannerView.g
            .b()
            .m.b = 4

        bannerView.g
            .b()
            .m
            .h = dpToPxInt(4)

        bannerView.f(dpToPxInt(1))

        // === 颜色配置 ===
        val activeColor = getColorRes(R.color.white_50)
        val inactiveColor = getColorRes(R.color.white)

        bannerView.g
            .b()
            .m.e = activeColor

        bannerView.g
            .b()
            .m.f = inactiveColor

        // 间距
        val sliderGap = dpToPxInt(4)
        val radius = dpToPxInt(8)
        bannerView.g
            .b()
            .m
            .i = sliderGap
        bannerView.g
            .b()
            .m
            .j = radius
        return bannerView
    }

}
