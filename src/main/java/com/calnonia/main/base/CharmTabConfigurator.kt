/*
 * Tab configuration strategy that gives each tab a custom view inflated from RankCharmTab,
 * labelled with the text of the matching RankCharmWealthTab in the owner's tabs list.
 */
package com.calnonia.main.base

import android.view.LayoutInflater
import app.binding.RankCharmTab
import com.google.android.material.tabs.TabLayout.Tab as TabLayoutTab
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as TabConfigStrategy
import com.calnonia.rank.charm.RankCharmWealthTab
import com.calnonia.rank.charm.RankCharmWealthView

class CharmTabConfigurator(val owner: Any?): TabConfigStrategy {
    override fun onConfigureTab(tab: TabLayoutTab, position: Int) {
        // owner must be a RankCharmWealthView and tabs[position] a RankCharmWealthTab, or these
        // casts throw.
        val view = owner as RankCharmWealthView
        val inflate = RankCharmTab.inflate(LayoutInflater.from(tab.view.context), null, false)
        val pair = view.tabs[position] as RankCharmWealthTab
        inflate.text.setText(pair.text)
        tab.setCustomView(inflate.text)
    }

}
