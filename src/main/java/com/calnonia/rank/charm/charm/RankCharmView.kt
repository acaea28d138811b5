/*
 * Wires the three-page ranking pager to the daily, weekly and monthly tab labels in the given
 * binding. Construction builds the sub-tab list, hands it to RankCharmPagerAdapter and registers a
 * page-change callback. Tab clicks only move the pager, and the callback restyles the tabs, so
 * swipes and clicks both end in applyTabSelection. selectedTab keeps the last index applied there.
 */
package com.calnonia.rank.charm.charm

import androidx.viewpager2.widget.ViewPager2
import com.calnonia.main.R
import com.calnonia.rank.charm.RankCharmWealthViewModel
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.RankCharm
import rank.RankCharmWealthSubTab

class RankCharmView(
    fgm: RankCharmFgm,
    val binding: RankCharm,
    viewModel: RankCharmWealthViewModel
) {
    /**
     * Both colors are lazy, so they are read from the tab's context only on first use inside
     * applyTabSelection.
     */
    private val unSelectedTextColor by lazy {
        binding.tabDaily.context.getColor(R.color.white10)
    }

    private val selectedTextColor by lazy {
        binding.tabDaily.context.getColor(R.color.white)
    }
    /**
     * Written only by applyTabSelection, so it follows the pager's selected page rather than raw
     * clicks.
     */
    internal var selectedTab = 0

    init {
        // Sub-tabs 0, 1 and 2 line up with pager positions and with the three branches of
        // applyTabSelection.
        val pages = ArrayList<RankCharmWealthSubTab>()
        pages.add(RankCharmWealthSubTab(0))
        pages.add(RankCharmWealthSubTab(1))
        pages.add(RankCharmWealthSubTab(2))
        val viewPager2 = binding.pager
        // A limit equal to the page count (3) keeps all sub-pages alive, so switching tabs does
        // not recreate their fragments.
        viewPager2.offscreenPageLimit = pages.size
        val pagerAdapter = RankCharmPagerAdapter(fgm.requireActivity(), pages)
        viewPager2.adapter = pagerAdapter
        // Keeps the tab highlight in step with the visible page
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                applyTabSelection(position)
            }
        })

        // Setting currentItem fires onPageSelected, which applies the styling; the click handlers
        // never style the tabs themselves.
        binding.tabDaily.setDefaultDebounceClick { binding.pager.currentItem = 0 }
        binding.tabWeekly.setDefaultDebounceClick { binding.pager.currentItem = 1 }
        binding.tabMonthly.setDefaultDebounceClick { binding.pager.currentItem = 2 }
    }

    /**
     * Each branch marks one tab selected and the other two unselected, so exactly one tab is
     * highlighted. For example, 1 gives the weekly tab the white color and the selected
     * background. Any value outside 0..2 is stored but changes no styling.
     */
    internal fun applyTabSelection(selectedTab: Int) {
        this.selectedTab = selectedTab
        when (selectedTab) {
            0 -> {
                binding.tabDaily.setTextColor(selectedTextColor)
                binding.tabDaily.setBackgroundResource(R.drawable.ic_ranking_daily_selected)

                binding.tabWeekly.setTextColor(unSelectedTextColor)
                binding.tabWeekly.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)

                binding.tabMonthly.setTextColor(unSelectedTextColor)
                binding.tabMonthly.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)
            }
            1 -> {
                binding.tabDaily.setTextColor(unSelectedTextColor)
                binding.tabDaily.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)

                binding.tabWeekly.setTextColor(selectedTextColor)
                binding.tabWeekly.setBackgroundResource(R.drawable.ic_ranking_daily_selected)

                binding.tabMonthly.setTextColor(unSelectedTextColor)
                binding.tabMonthly.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)
            }
            2 -> {
                binding.tabDaily.setTextColor(unSelectedTextColor)
                binding.tabDaily.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)

                binding.tabWeekly.setTextColor(unSelectedTextColor)
                binding.tabWeekly.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)

                binding.tabMonthly.setTextColor(selectedTextColor)
                binding.tabMonthly.setBackgroundResource(R.drawable.ic_ranking_daily_selected)
            }
        }
    }

    companion object {
        /** applyTabSelection, in the form the page callback router calls. */
        fun applyTabSelection(view: RankCharmView, selectedTab: Int) = view.applyTabSelection(selectedTab)
    }
}
