/*
 * Builds the rank screen's two tabs, wealth first, in init, so constructing the object is enough.
 * The list goes to the pager adapter, and TabLayoutMediator links the TabLayout to the pager
 * through a tab configurator. The back view finishes the activity.
 */
package com.calnonia.rank.charm

import android.graphics.Color
import com.google.android.material.tabs.TabLayoutMediator as v2_2
import app.binding.AtyRankCharmWealthBinding
import c9.RankCharmTabListener
import com.calnonia.main.R
import com.calnonia.main.base.CharmTabConfigurator
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick

class RankCharmWealthView(
    private val activity: RankCharmWealthAty,
    binding: AtyRankCharmWealthBinding,
    viewModel: RankCharmWealthViewModel,
) {

    companion object {
        private const val TAB_WEALTH = 1
        private const val TAB_CHARM = 2
    }

    val selectedTextColor by lazy {
        Color.parseColor("#F0CC80")
    }

    val unSelectedTextColor by lazy {
        Color.parseColor("#999999")
    }

    val tabs = ArrayList<RankCharmWealthTab>()

    init {
        tabs.add(RankCharmWealthTab(TAB_WEALTH, getStringRes(R.string.rank_title_wealth)))
        tabs.add(RankCharmWealthTab(TAB_CHARM, getStringRes(R.string.rank_title_charm)))

        val mediationNum = tabs.size
        // With two tabs, a limit of 2 keeps both pages alive rather than recreating them.
        binding.pager.offscreenPageLimit = mediationNum
        binding.pager.adapter =
            RankFragmentAdapter(activity, tabs)
        val selectedListener = RankCharmTabListener(this@RankCharmWealthView, 1)
        binding.tabs.addOnTabSelectedListener(selectedListener)

        // attach throws if the pager has no adapter, so it must follow the adapter assignment.
        // Passing true rebuilds the tabs when the adapter's data changes.
        v2_2(
            binding.tabs, binding.pager,
            true, CharmTabConfigurator(this@RankCharmWealthView)
        ).attach()

        binding.backView.setDefaultDebounceClick {
            activity.finish()
        }
    }


}
