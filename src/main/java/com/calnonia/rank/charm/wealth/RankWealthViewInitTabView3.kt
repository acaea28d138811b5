/*
 * Handles a click on tab 2. It does nothing if tab 2 is already selected; otherwise it pages to 2
 * and updates the tabs.
 */
package com.calnonia.rank.charm.wealth

import android.view.View

internal class RankWealthViewInitTabView3 constructor(
    private val owner: RankWealthView
) : Function1<View, Unit> {
    override fun invoke(it: View): Unit {
        if (owner.selectedIndex == 2) return
        owner.binding.pager.setCurrentItem(2)
        owner.updateTabs(2)
    }
}
