/*
 * Runs one home tab's chatroom list: it sets up the pull-to-refresh layout and RecyclerView,
 * registers two item delegates on one adapter, and maps the view model's LiveData results onto
 * refresh and load-more UI. Refresh and load-more gestures go to separate
 * HomeChatroomListRefreshListener instances holding this view, and results come back through the
 * observers registered in init. Each result handler first checks the refresh layout's state, so a
 * result applies only while the matching gesture is running. On the club tab a first-time guide is
 * fetched in the background when a stored preference allows it.
 */
package com.calnonia.chr.ui.home.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnonia.chr.ui.home.main.adapter.ChatroomListAdapter
import com.calnonia.chr.ui.home.main.adapter.HomeBannerDelegation
import com.calnonia.chr.ui.home.main.adapter.HomeChatroomListDelegation
import com.calnonia.chr.ui.home.popup.HomeChatroomFirstGuidePopup
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.sp.DataStoreUtil
import com.vallelia.common.view.RvDividerItemDecoration
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.binding.FgmHomeChatroomListBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.r0_2

class HomeChatroomListView(
    val fragment: HomeChatroomListFgm,
    val listType: HomeTab,
    val viewBinding: FgmHomeChatroomListBinding,
    val viewModel: HomeChatroomListViewModel
) {

    var isReady = false
    val listAdapter by lazy { ChatroomListAdapter() }

    init {
        viewBinding.refreshLayout.apply {
            setOnRefreshListener(HomeChatroomListRefreshListener(this@HomeChatroomListView))
            setOnLoadMoreListener(HomeChatroomListRefreshListener(this@HomeChatroomListView))
        }
        viewBinding.recyclerView.apply {
            // With animations off, swapping the whole collection on refresh redraws rows without
            // change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(fragment.requireContext())
            RvDividerItemDecoration.Builder(fragment.requireContext())
                .orientation(RvDividerItemDecoration.Builder.Orientation.VERTICAL)
                .textPaddingStart(0)
                .colorStyle(RvDividerItemDecoration.Builder.ColorStyle.CUSTOM)
                .showLastDivider(false)
                .dividerSize(8.dpToPxInt())
                .build().also { addItemDecoration(it) }
            adapter = listAdapter
        }

        // Entries carrying a banner list use the banner delegate, all others the chatroom delegate
        listAdapter.register(ChatroomListEntry::class).to(
            HomeBannerDelegation(),
            HomeChatroomListDelegation(HomeChatroomListViewInitListener1(this)),
        ).withKotlinClassLinker { _, item ->
            if (item.list != null) HomeBannerDelegation::class else HomeChatroomListDelegation::class
        }

        viewBinding.refreshStateView.setOnBtnClick(this::onBtnClicked)
        // Starts the first load right away and puts the layout into the Refreshing state that
        // onChatroomsRefresh requires.
        viewBinding.refreshLayout.autoRefresh()

        // Bound to the fragment's view lifecycle, so updates stop reaching these handlers once
        // that view is destroyed.
        viewModel.chatrooms.observe(fragment.viewLifecycleOwner, Observer(::onChatroomsRefresh))
        viewModel.endReached.observe(fragment.viewLifecycleOwner, Observer(::onChatroomsEnd))
        viewModel.refreshError.observe(fragment.viewLifecycleOwner, Observer(::onChatroomsRefreshError))
        viewModel.moreChatrooms.observe(fragment.viewLifecycleOwner, Observer(::onMoreChatroomsListLoad))
        viewModel.loadMoreError.observe(fragment.viewLifecycleOwner, Observer(::onMoreChatroomsListLoadError))
        if (listType == HomeTab.ClubTab) {
            if (DataStoreUtil.readPreference(true, "HOME_FIRST_GUIDE_ENABLE")) {
                // postValue may be called from the background coroutine, and the observer below
                // receives the value on the main thread.
                val guideInfo = MutableLiveData<GuideInfo?>()
                viewModel.viewModelScope.launch(r0_2.b) {
                    guideInfo.postValue(viewModel.fetchGuideInfo())
                }
                guideInfo.observe(fragment.viewLifecycleOwner, Observer(::onShowFirstGuide))
            }
        }
    }

    /**
     * Results arriving outside Refreshing are dropped. An empty list shows EMPTY and leaves the
     * previous adapter contents in place. finishRefresh reports success only for a non-empty list.
     */
    private fun onChatroomsRefresh(list: List<ChatroomListEntry>) {
        viewBinding.refreshLayout.apply {
            if (state == RefreshState.Refreshing) {
                if (list.isEmpty()) {
                    viewBinding.refreshStateView.setState(UiState.EMPTY)
                } else {
                    viewBinding.refreshStateView.setState(UiState.NORMAL)
                    listAdapter.collection = list
                    // A new first page: loading more fetches again.
                    isReady = false
                }
                finishRefresh(list.isNotEmpty())
            }
        }
    }

    /**
     * Reaching the end marks no more data and stops automatic load-more. A false value only
     * re-enables auto load-more.
     */
    private fun onChatroomsEnd(end: Boolean) {
        if (end) {
            viewBinding.refreshLayout.setNoMoreData(true)
            viewBinding.refreshLayout.setEnableAutoLoadMore(false)
        } else {
            viewBinding.refreshLayout.setEnableAutoLoadMore(true)
        }
    }

    /**
     * Shows the ERROR state, whose button restarts a refresh through onBtnClicked, and ends the
     * refresh as failed.
     */
    private fun onChatroomsRefreshError(invalid: Pair<Int, String>) {
        viewBinding.refreshLayout.apply {
            if (state == RefreshState.Refreshing) {
                viewBinding.refreshStateView.setState(UiState.ERROR)
                finishRefresh(false)
            }
        }
    }

    private fun onMoreChatroomsListLoad(list: List<ChatroomListEntry>) {
        viewBinding.refreshLayout.apply {
            // Appended pages are handled only during a load-more, by passing them to a
            // HomeChatroomListViewInitObserver4 built around this view.
            if (state == RefreshState.Loading) {
                HomeChatroomListViewInitObserver4(this@HomeChatroomListView)(list)
            }
        }
    }

    private fun onMoreChatroomsListLoadError(list: Pair<Int, String>) {
        viewBinding.refreshLayout.apply {
            if (state == RefreshState.Loading) {
                finishLoadMore(false)
            }
        }
    }

    private fun onShowFirstGuide(guideInfo: GuideInfo?) {
        HomeChatroomListViewInitObserver6(this)(guideInfo)
    }

    /**
     * The state view's button callback takes no arguments. This overload passes 0 to the Int
     * version, which restarts the refresh whatever the id.
     */
    private fun onBtnClicked() = onBtnClicked(0)

    private fun onBtnClicked(id: Int) {
        viewBinding.refreshLayout.autoRefresh()
    }

}
