/*
 * Builds a two-tab pager of online users and contribution ranking for one room. Each fragment is
 * created once, on first use, and always gets the same room id. The tab layout and pager are
 * linked by a mediator. A coroutine in the dialog's scope then fetches the online count and
 * rewrites the first tab's title with it.
 */
package com.calnonia.chr.ui.room.usrlist

import adapter.ChatroomTabAdapter
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator as v2_2
import androidx.lifecycle.lifecycleScope
import com.calnonia.chr.ui.home.TabStyleListener
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.ChatroomUsrlistBinding
import app.binding.ItemChatroomUsrlistTabBinding
import com.google.android.material.search.c_2
import kotlinx.coroutines.launch
import app.chatroom2.ChatroomUsrListTab
import app.chatroom2.ContributionState.INSTANCE as ContributionState
import app.chatroom2.OnlineState.INSTANCE as OnlineState

class ChatroomUsrListView(
    val dialog: ChatroomUsrListPopup,
    viewBinding: ChatroomUsrlistBinding,
    private val roomId: String
) {
    /**
     * While this is null, the count update changes only the pages list and not the visible tab
     * text.
     */
    var tabMediator: ItemChatroomUsrlistTabBinding? = null

    private val aty by lazy {
        dialog.context as AppCompatActivity
    }

    /**
     * The online tab must stay at index 0, because the count update replaces pages[0].
     */
    val pages = ArrayList<ChatroomUsrListTab>().apply {
        add(ChatroomUsrListTab(OnlineState, formatOnlineTitle(0)))
        add(ChatroomUsrListTab(ContributionState, getStringRes(R.string.chatroom_contribution_list_title)))
    }
    private val fgmOnlineList by lazy {
        OnlineListFragment(roomId)
    }
    private val fgmContributionList by lazy {
        ContributionUsrListFragment(roomId)
    }

    companion object {
        /**
         * 99 shows as "(99)", but 100 or more shows as "(99+)".
         */
        fun formatOnlineTitle(count: Int): String {
            val catTxt = if (count >= 100) "99+" else "$count"
            return "${getStringRes(R.string.chatroom_online_list_title)} ($catTxt)"
        }
    }

    init {
        val pageSize = pages.size
        // The limit equals the page count, so both pages stay alive while the user switches tabs.
        viewBinding.viewPager.offscreenPageLimit = pageSize
        // Fragments are chosen by page state rather than by index, so each lazy instance is reused
        // for its tab.
        viewBinding.viewPager.adapter = ChatroomTabAdapter(aty, pages, { position ->
            if (pages[position].state == OnlineState) fgmOnlineList else fgmContributionList
        }, { position ->
            pages[position].title
        })

        viewBinding.tabs.a(
            TabStyleListener(1)
        )
        // Each tab gets its own title view; the online tab's is kept, for its count.
        v2_2(viewBinding.tabs, viewBinding.viewPager, true, c_2(this, 22)).attach()

        // about按钮
        viewBinding.aboutView.setDefaultDebounceClick {
            CometWebViewActivity.start(chatroomUsrListAboutUrl())
        }
        dialog.lifecycleScope.launch {
            // The first access here creates the online fragment if the pager has not done so yet.
            val count = fgmOnlineList.fetchOnlineCount()
            // The tab entry is replaced with the fetched count, and the online tab shows it.
            pages[0] = ChatroomUsrListTab(OnlineState, formatOnlineTitle(count))
            tabMediator?.tabView?.text = pages[0].title
        }
    }
}
