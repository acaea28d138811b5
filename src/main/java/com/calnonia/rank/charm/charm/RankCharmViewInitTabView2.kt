/*
 * Click handler that moves a RankCharmView's pager and tab styling to tab 1, and does nothing if
 * tab 1 is already selected.
 */
package com.calnonia.rank.charm.charm

import android.view.View

internal class RankCharmViewInitTabView2(private val rankCharmView: RankCharmView): (View) -> Unit {

    override fun invoke(it: View) {
        if (rankCharmView.selectedTab == 1) {
            return
        }
        rankCharmView.binding.pager.setCurrentItem(1)
        rankCharmView.applyTabSelection(1)
    }
}
