package com.calnonia.home.ui

import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.HomeBinding
import app.binding.ItemHomeTabBinding
import com.calnonia.chr.ui.home.HomeChatroomTabListFgm
import com.calnonia.chr.ui.home.TabStyleListener
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.fn.manager.SwitchObserver
import com.calnonia.home.ui.fragment.ContactFgm
import com.calnonia.home.ui.fragment.MineFgm
import com.calnonia.main.R
import com.calnonia.main.contact.ContactManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.launch

/**
 * The home screen's three pages (rooms, messages, mine) in a pager under a tab bar, the unread
 * count on the messages tab, and the version-update check once the global config is in.
 */
class TabLayoutInitializer(val activity: HomeAty, val viewBinding: HomeBinding) {

    /** Tab titles in page order; the pager's pages follow the same order. */
    val tabTitles = arrayListOf(
        activity.getString(R.string.tab_home),
        activity.getString(R.string.tab_message),
        activity.getString(R.string.tab_mine)
    )

    init {
        viewBinding.viewPager.offscreenPageLimit = tabTitles.size
        // The room page has its own swiping tabs, so pages change by the tab bar only.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeChatroomTabListFgm()
                1 -> ContactFgm()
                else -> MineFgm()
            }
        }
        viewBinding.tabLayout.addOnTabSelectedListener(TabStyleListener(4))
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            onConfigureTab(this, tab, position)
        }.attach()
        // The unread count of all contacts shows on the messages tab.
        activity.lifecycleScope.launch {
            ContactManager.stateFlow.collect { state ->
                showUnread((state.pinnedContacts + state.normalContacts).sumOf { it.unreadCount })
            }
        }
        GlobalConfigManager.configData.observe(activity, SwitchObserver(this, 1))
    }

    /** Puts the count on the messages tab's badge; no unread hides it. */
    fun showUnread(count: Int) {
        val tabView = viewBinding.tabLayout.getTabAt(1)?.customView ?: return
        val tabBinding = ItemHomeTabBinding.bind(tabView)
        UiUtils.setVisibleOrGone(tabBinding.idPointLayout, count <= 0)
        tabBinding.idPointTv.text = UiUtils.formatBadgeCount(count)
    }

    companion object {
        /**
         * Gives tab i its own view: the title in the unselected style and a hidden badge. i must
         * index tabTitles.
         */
        @JvmStatic
        fun onConfigureTab(initializer: TabLayoutInitializer, tab: TabLayout.Tab, i: Int) {
            val tabBinding = ItemHomeTabBinding.inflate(LayoutInflater.from(initializer.activity), null, false)
            TextViewCompat.setTextAppearance(tabBinding.titleTv, R.style.TabLayoutTextUnSelected)
            tabBinding.titleTv.text = initializer.tabTitles[i]
            UiUtils.setVisibleOrGone(tabBinding.idPointLayout, true)
            tab.setCustomView(tabBinding.root)
        }
    }
}

/** FragmentManager.isStateSaved under its shrunk name. */
internal val androidx.fragment.app.FragmentManager.H: Boolean get() = isStateSaved
