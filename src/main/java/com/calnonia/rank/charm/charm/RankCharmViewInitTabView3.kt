/*
 * Click handler that moves a RankCharmView's pager and tab styling to tab 2, and does nothing if
 * tab 2 is already selected.
 */
package com.calnonia.rank.charm.charm

import android.view.View

internal class RankCharmViewInitTabView3(private val rankCharmView: RankCharmView): (View) -> Unit {

    override fun invoke(it: View) {
        if (rankCharmView.selectedTab == 2) {
            return
        }
        rankCharmView.binding.pager.setCurrentItem(2)
        rankCharmView.applyTabSelection(2)
    }
}
