package tabs

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// The tab mediator's strategy as the merged callbacks (search.c_2, n0_2) implement it, and the
// tab under the names they use.

typealias TabLayoutTab = TabLayout.Tab

typealias TabEntry = TabLayout.Tab

/** Sets up the tab at position as the pager's page there is attached: configureTab. */
interface TabConfigurator : TabLayoutMediator.TabConfigurationStrategy {

    fun configureTab(tab: TabLayout.Tab, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = configureTab(tab, position)
}

typealias TabConfigurer = TabConfigurator

/** Shows view in place of the tab's own icon and text. */
fun TabLayout.Tab.attachView(view: View) {
    setCustomView(view)
}

fun TabLayout.Tab.setTitle(title: CharSequence?) {
    text = title
}

val TabLayout.Tab.tabView: TabLayout.TabView?
    get() = view
