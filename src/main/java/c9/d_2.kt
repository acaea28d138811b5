package c9

import com.google.android.material.tabs.TabLayout

/** Material's TabLayout.Tab under its shrunk name. */
typealias f_2 = TabLayout.Tab

/**
 * Material's TabLayout.OnTabSelectedListener under its shrunk names: [a] on selection, [b] when the
 * tab loses the selection; a reselection changes nothing.
 */
interface d_2 : TabLayout.OnTabSelectedListener {
    fun a(tab: f_2?)

    fun b(tab: f_2)

    override fun onTabSelected(tab: f_2) = a(tab)

    override fun onTabUnselected(tab: f_2) = b(tab)

    override fun onTabReselected(tab: f_2) {}
}
