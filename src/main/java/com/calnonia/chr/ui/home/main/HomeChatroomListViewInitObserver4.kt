package com.calnonia.chr.ui.home.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeChatroomListViewInitObserver4(private val homeView: HomeChatroomListView) : (List<HomeChatroomListDataWrapper>?) -> Unit {
    override fun invoke(list: List<HomeChatroomListDataWrapper>?) {
        homeView.viewBinding.refreshLayout.o()
        // A null or empty page sets isReady, so the next load-more gesture only shows the no-more
        // toast.
        if (list.isNullOrEmpty()) {
            homeView.isReady = true
        } else {
            // The merge runs on Dispatchers.Default in the fragment's lifecycleScope, so it is
            // cancelled when that lifecycle is destroyed.
            homeView.fragment.lifecycleScope.launch(Dispatchers.Default) {
                HomeChatroomListViewInitObserver41(homeView, list)()
            }
        }
    }
}
