/*
 * Click handler that moves a RankCharmView's pager and tab styling to tab 0, and does nothing if
 * tab 0 is already selected.
 */
package com.calnonia.rank.charm.charm

import android.view.View

internal class RankCharmViewInitTabView1(private val rankCharmView: RankCharmView): (View) -> Unit {

    override fun invoke(it: View) {
        if (rankCharmView.selectedTab == 0) {
            return
        }
        rankCharmView.binding.pager.setCurrentItem(0)
        rankCharmView.applyTabSelection(0)
    }
}
