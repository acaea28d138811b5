/*
 * Shows the chatroom list for one home tab. onCreateView inflates the view binding and keeps it.
 * onViewCreated then picks the tab from the "tab_type" argument and passes the fragment, the tab,
 * the binding and a fragment-scoped view model to HomeChatroomListView.
 */
package com.calnonia.chr.ui.home.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.FgmHomeChatroomListBinding
import app.chatroom3.ChatroomDialogs
import com.calnonia.chr.ui.home.main.HomeTab.ClubTab
import com.calnonia.chr.ui.home.main.HomeTab.RecentTab

class HomeChatroomListFgm : Fragment() {

    companion object {
        fun newInstance(tab: HomeTab) = ChatroomDialogs.createChatroomListFragment(tab)
    }

    private var binding: FgmHomeChatroomListBinding? = null
    private val viewModel by viewModels<HomeChatroomListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FgmHomeChatroomListBinding.inflate(inflater).apply {
            binding = this
        }?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key reads as 0, and missing arguments give null. Either of these, like any
        // value other than 1 or 2, returns before the list view is built.
        val homeTab = when (arguments?.getInt("tab_type")) {
            1 -> ClubTab
            2 -> RecentTab
            else -> null
        } ?: return

        HomeChatroomListView(
            fragment = this,
            listType = homeTab,
            viewBinding = binding ?: return,
            viewModel = viewModel,
        )
    }
}
