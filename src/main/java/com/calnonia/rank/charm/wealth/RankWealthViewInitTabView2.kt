/*
 * Handles a click on tab 1. It does nothing if tab 1 is already selected; otherwise it pages to 1
 * and updates the tabs.
 */
package com.calnonia.rank.charm.wealth

import android.view.View

internal class RankWealthViewInitTabView2 constructor(
    private val owner: RankWealthView
) : Function1<View, Unit> {
    override fun invoke(it: View): Unit {
        if (owner.selectedIndex == 1) return
        owner.binding.pager.setCurrentItem(1)
        owner.updateTabs(1)
    }
}
