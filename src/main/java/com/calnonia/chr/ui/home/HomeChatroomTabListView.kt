/*
 * Builds the chatroom home header: a two-page pager whose tab titles come from one shared title
 * list, plus my-room, search and rank buttons. All setup runs once in the initializer. The adapter
 * and the tab mediator read the same list, so a title's index is also its page position. Each
 * button opens its screen only for a logged-in account and otherwise hands control to
 * LoginInterceptor.
 */
package com.calnonia.chr.ui.home

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator as v2_2
import app.binding.FgmHomeChatroomTabListBinding
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.base.setDefaultDebounceClick

/**
 * 房间Tab List View
 * @Description: Sets up the tab pager and the my-room, search and rank buttons of the HomeChatroom page
 */
class HomeChatroomTabListView(
    val fragment: HomeChatroomTabListFgm,
    @JvmField val viewBinding: FgmHomeChatroomTabListBinding,
    private val viewModel: HomeViewModel
) {

    /**
     * Filled only in the initializer. The order of the adds fixes page order, so index 0 is the
     * club page and index 1 the recent page for both the adapter and the tab text.
     */
    val tabTitles = ArrayList<String>()

    init {
        viewBinding.viewPager.let { viewPager ->
            tabTitles.add(getStringRes(R.string.home_chr_tab_club))
            tabTitles.add(getStringRes(R.string.home_chr_tab_recent))
            val tabLength = tabTitles.size
            // With two titles this is 2, which keeps the page that is not shown alive instead of
            // rebuilding it on every tab switch.
            viewPager.offscreenPageLimit = tabLength
            viewPager.adapter = HomeChatroomTabAdapter(fragment.requireActivity(), tabTitles)
            viewBinding.tabLayout.addOnTabSelectedListener(HomeTabSelectedListener(0))
            // Connect the tab layout to the pager and give each tab its title
            v2_2(
                viewBinding.tabLayout,
                viewPager,
                true
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

        }
        // 我的房间
        viewBinding.myRoomView.setDebounceClick(2000L, {
            // Uses a 2000 ms debounce where the other two buttons use the default. Logged-out
            // users get the login interceptor with an empty callback, so no follow-up action is
            // passed in to run after login.
            if (AccountManager.isLogin) {
                IntentJump.startMyRoomIntent(fragment.requireContext())
            } else {
                LoginInterceptor.intercept(fragment.requireContext()) {}
            }
        })
        // 搜索
        viewBinding.searchView.setDefaultDebounceClick {
            if (AccountManager.isLogin) {
                IntentJump.startActivity(fragment.requireContext(), SearchActivity::class.java, Bundle().apply {
                    // The target screen is named by passing the fully qualified SearchFragment
                    // class name under the key read from R.string.bundle_key.
                    putString(getStringRes(R.string.bundle_key), SearchFragment::class.java.name)
                })
            } else {
                LoginInterceptor.intercept(fragment.requireContext()) {}
            }
        }
        // 排行榜
        viewBinding.rankView.setDefaultDebounceClick {
            if (AccountManager.isLogin) {
                // Same login gate as the other two buttons, so a logged-out tap never reaches the
                // rank screen.
                IntentJump.startHomeRankIntent(fragment.requireContext())
            } else {
                LoginInterceptor.intercept(fragment.requireContext()) {}
            }
        }
    }

}
