/*
 * Binds three tab labels to a three-page ranking pager. Tab clicks only move the pager. Page
 * changes go through PageCallbackRouter to updateTabs, which restyles the labels and records the
 * position. Styling therefore follows the pager's current page rather than the click itself.
 */
package com.calnonia.rank.charm.wealth

import android.graphics.Color
import app.binding.FgmRankWealthBinding
import com.calnonia.main.R
import com.calnonia.rank.charm.RankCharmWealthViewModel
import com.vallelia.common.base.setDefaultDebounceClick
import ui.pager.PageCallbackRouter
import rank.RankCharmWealthSubTab

class RankWealthView(fgm: RankWealthFgm, viewBinding: FgmRankWealthBinding, viewModel: RankCharmWealthViewModel) {

    internal val binding: FgmRankWealthBinding = viewBinding

    /**
     * Alpha 153 of 255 gives white at about 60 percent opacity, so unselected labels look dimmed
     * next to the fully opaque selected ones.
     */
    private val unSelectedTextColor by lazy {
        Color.argb(153, 255, 255, 255)
    }

    private val selectedTextColor by lazy {
        Color.WHITE
    }

    /**
     * Holds the last position given to updateTabs. It stays 0 until the first page callback
     * arrives.
     */
    var selectedIndex = 0

    init {
        val pages = arrayListOf(
            RankCharmWealthSubTab(0),
            RankCharmWealthSubTab(1),
            RankCharmWealthSubTab(2)
        )
        viewBinding.pager.apply {
            // ViewPager2 keeps this many pages on each side of the current one. A value of 3 with
            // only three pages keeps all of them alive, so swiping back and forth does not
            // recreate their fragments.
            offscreenPageLimit = pages.size
            setAdapter(RankWealthPagerAdapter(fgm.requireActivity(), pages))
            // page changes are routed back to updateTabs
            registerOnPageChangeCallback(PageCallbackRouter(this@RankWealthView, 6))
        }

        // Smooth scrolling lets the page callback do the restyling, so a click and a swipe end in
        // the same tab state.
        viewBinding.tabDaily.setDefaultDebounceClick { binding.pager.setCurrentItem(0, true) }
        viewBinding.tabWeekly.setDefaultDebounceClick { binding.pager.setCurrentItem(1, true) }
        viewBinding.tabMonthly.setDefaultDebounceClick { binding.pager.setCurrentItem(2, true) }
    }

    /**
     * Each branch gives exactly one label white text and the selected background and dims the
     * other two. A position outside 0 to 2 still updates selectedIndex but leaves the labels
     * unchanged.
     */
    fun updateTabs(position: Int) {
        selectedIndex = position
        when (position) {
            0 -> {
                binding.tabDaily.setTextColor(selectedTextColor)
                binding.tabDaily.setBackgroundResource(R.drawable.ic_ranking_daily_selected)
                binding.tabWeekly.setTextColor(getUnselectedTextColor())
                binding.tabWeekly.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)
                binding.tabMonthly.setTextColor(getUnselectedTextColor())
                binding.tabMonthly.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)
            }

            1 -> {
                binding.tabDaily.setTextColor(getUnselectedTextColor())
                binding.tabDaily.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)
                binding.tabWeekly.setTextColor(selectedTextColor)
                binding.tabWeekly.setBackgroundResource(R.drawable.ic_ranking_daily_selected)
                binding.tabMonthly.setTextColor(getUnselectedTextColor())
                binding.tabMonthly.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)
            }

            2 -> {
                binding.tabDaily.setTextColor(getUnselectedTextColor())
                binding.tabDaily.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)
                binding.tabWeekly.setTextColor(getUnselectedTextColor())
                binding.tabWeekly.setBackgroundResource(R.drawable.ic_ranking_daily_unselect)
                binding.tabMonthly.setTextColor(selectedTextColor)
                binding.tabMonthly.setBackgroundResource(R.drawable.ic_ranking_daily_selected)
            }
        }
    }
    fun getUnselectedTextColor(): Int {
        return unSelectedTextColor
    }

    companion object {
        /** updateTabs, in the form the page callback router calls. */
        fun updateTabs(view: RankWealthView, position: Int) = view.updateTabs(position)
    }
}
