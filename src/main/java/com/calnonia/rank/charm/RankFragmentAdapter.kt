/*
 * Supplies ViewPager2 pages for the leaderboard tabs, one page per entry in rankList, with each
 * entry's tab value choosing the fragment type.
 */
package com.calnonia.rank.charm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calnonia.rank.charm.charm.RankCharmFgm
import com.calnonia.rank.charm.wealth.RankWealthFgm
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPagerBase

class RankFragmentAdapter(fragmentActivity: FragmentActivity, val rankList: List<RankCharmWealthTab>) : FragmentPagerBase(fragmentActivity) {
	override fun getItemCount(): Int {
		return rankList.size
	}

	override fun createFragment(position: Int): Fragment {
		// Tab 1 gives the wealth page, and any other value, such as 2, gives the charm page.
		return when (rankList[position].tab) {
			1 -> RankWealthFgm()
			else -> RankCharmFgm()
		}
	}
}
