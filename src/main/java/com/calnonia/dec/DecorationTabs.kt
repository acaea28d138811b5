/*
 * Builds the decoration screen's tab bar and pager for DecorationAty. Construction fills the five
 * tab titles first, because both the page count and the pager adapter come from that list. It then
 * wires the looping background animation, the back button, the tab style listener and the mediator
 * that links tabs to pages. Finally it selects the starting tab.
 */
package com.calnonia.dec

import com.google.android.material.tabs.TabLayoutMediator as v2_2
import app.binding.DecorationBinding
import com.google.android.material.search.c_2
import com.calnonia.chr.ui.home.TabStyleListener
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import app.decoration.DecorationPagerAdapter

class DecorationTabs(
    val aty: DecorationAty,
    val viewBinding: DecorationBinding
) {
    val tabTitles = arrayListOf<String>()
    private fun initTabs0() {
        tabTitles.add(getStringRes(R.string.decoration_tab_avatar_box))
        tabTitles.add(getStringRes(R.string.decoration_tab_bg))
        tabTitles.add(getStringRes(R.string.decoration_tab_title))
        tabTitles.add(getStringRes(R.string.decoration_tab_car))
        tabTitles.add(getStringRes(R.string.decoration_tab_voice_print))
    }

    init {
        // Must run before pageCount is read below, or the count would be 0.
        initTabs0()
        UiUtils.runOnResume(aty) {
            viewBinding.svgaView.loadSvgaLooping(R.raw.decoration_activity_bg)
        }
        viewBinding.aboutImage.setDefaultDebounceClick {
        }
        viewBinding.backImage.setDefaultDebounceClick {
            aty.finish()
        }
        val pageCount = tabTitles.size
        // With five pages, this limit keeps every page alive off screen, so switching tabs does
        // not recreate them.
        viewBinding.viewPager.offscreenPageLimit = pageCount
        viewBinding.viewPager.adapter = DecorationPagerAdapter(aty, tabTitles)
        val tabStyleListener = TabStyleListener(2)
        viewBinding.tabLayout.addOnTabSelectedListener(tabStyleListener)
        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes.
        v2_2(
            viewBinding.tabLayout,
            viewBinding.viewPager,
            true,
            c_2(this, 26)
        ).attach()
        // Opens the tab that the screen was started with (index_key).
        ObserveIndexKey(this).invoke(aty)
    }
}
