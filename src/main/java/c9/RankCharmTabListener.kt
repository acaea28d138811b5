package c9

import android.widget.TextView
import com.calnonia.rank.charm.RankCharmWealthView
import com.google.android.material.tabs.TabLayout

/** Colours the rank screen's wealth and charm tabs: the selected tab's text stands out. */
class RankCharmTabListener(private val view: RankCharmWealthView, private val kind: Int) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.setTextColor(view.selectedTextColor)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.setTextColor(view.unSelectedTextColor)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
