/*
 * Builds one fresh RankCharmSubFgm per entry in pages, passing its position in a Bundle under
 * "PAGE_PARAMS".
 */
package com.calnonia.rank.charm.charm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPagerBase
import rank.RankCharmWealthSubTab

class RankCharmPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val pages: List<RankCharmWealthSubTab>
) :
    FragmentPagerBase(fragmentActivity) {
    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * pages only sets the item count; each fragment learns which page it shows from
     * PageParams(position) alone, not from the matching RankCharmWealthSubTab.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = RankCharmSubFgm()
        val args = Bundle()
        args.putParcelable("PAGE_PARAMS", RankCharmSubFgm.Companion.PageParams(position))
        fragment.arguments = args
        return fragment
    }
}
