/*
 * Builds one HomeChatroomListFgm per title by comparing each title in list with the localized tab
 * strings.
 */
package com.calnonia.chr.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calnonia.chr.ui.home.main.HomeTab.ClubTab
import com.calnonia.chr.ui.home.main.HomeChatroomListFgm
import com.calnonia.chr.ui.home.main.HomeTab.RecentTab
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import ui.pager.h_2

class HomeChatroomTabAdapter(fragmentActivity: FragmentActivity, val list: List<String>) : h_2(fragmentActivity) {

    /**
     * The page count is the title count, so list must stay in step with the titles shown.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun e(position: Int): Fragment {
        val tabTitle = list[position]
        // A title equal to the home_chr_tab_recent string gets RecentTab; the club title, and any
        // title that matches neither string, get ClubTab.
        return when (tabTitle) {
            getStringRes(R.string.home_chr_tab_club) -> HomeChatroomListFgm.newInstance(ClubTab)
            getStringRes(R.string.home_chr_tab_recent) -> HomeChatroomListFgm.newInstance(RecentTab)
            else ->HomeChatroomListFgm.newInstance(ClubTab)
        }
    }
}
