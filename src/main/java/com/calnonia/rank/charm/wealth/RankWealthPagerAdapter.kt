/*
 * Creates one RankWealthSubFgm per sub-tab for a ViewPager2, so the page count follows the list
 * size. Each fragment gets only its page index, wrapped in parcelable arguments.
 */
package com.calnonia.rank.charm.wealth

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPagerBase
import rank.RankCharmWealthSubTab

class RankWealthPagerAdapter(
    fragmentActivity: FragmentActivity,
    val list: List<RankCharmWealthSubTab>
) : FragmentPagerBase(fragmentActivity) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        val fgm = RankWealthSubFgm().apply {
            arguments = Bundle().apply {
                // Only the position goes into the bundle and the tab object itself is not passed,
                // so the fragment must work out its page from this index.
                putParcelable("PAGE_PARAMS", RankWealthSubFgm.Companion.PageParams(position))
            }
        }
        return fgm
    }
}
