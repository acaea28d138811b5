package com.calnonia.chr.ui.home

import android.view.View
import com.google.android.material.tabs.TabLayout

/** The tab's custom view, under the shrunk name the tab listeners read. */
internal val TabLayout.Tab.e: View?
    get() = customView

/** The home room tabs' listener: TabStyleListener with the home room tab styles (index 0). */
typealias HomeTabSelectedListener = TabStyleListener

/** The room tab list's view model, under the name its fragment and callbacks use. */
typealias HomeChatroomTabListViewModel = HomeViewModel
