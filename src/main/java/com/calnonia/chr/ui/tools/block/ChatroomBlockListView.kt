/*
 * Shows a room's blocked users in a popup list with pull-to-refresh, load-more and an unblock
 * button on each row. The init block wires the container, the back button and the row callbacks to
 * the repo. It then observes five repo streams, with the dialog as owner, to update rows, the
 * state view and the load-more switch. The pending flag links clicks to results: it blocks further
 * unblock clicks until a list or error result arrives.
 */
package com.calnonia.chr.ui.tools.block

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnonia.chr.ui.tools.block.adapter.ChatroomBlockDelegation
import com.calnonia.chr.ui.tools.block.adapter.ListAdapter
import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockUser
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.PopupChatroomBlockListBinding

class ChatroomBlockListView(
    private val dialog: ChatroomBlockListPopup,
    val viewBinding: PopupChatroomBlockListBinding,
    private val roomId: String
) {

    /**
     * An unblock click sets this, and each items or error result clears it. A noMore value leaves
     * it unchanged.
     */
    var pending = false
    private val repo by lazy { ChatroomBlockListRepo(roomId) }
    val listAdapter by lazy { ListAdapter() }
    /**
     * The cast throws if the dialog's context is not an AppCompatActivity.
     */
    private val aty by lazy { dialog.context as AppCompatActivity }

    /** The popup's activity, and the list's paging state, as the paging listener reads them. */
    val activity: Lazy<AppCompatActivity> get() = lazyOf(aty)

    fun getRepo() = repo.state

    init {
        viewBinding.refreshContainer.apply {
            setOnRefreshListener { repo.refresh() }
            setOnLoadMoreListener { repo.loadMore() }
        }
        viewBinding.recyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(dialog.context)
            adapter = listAdapter
        }
        viewBinding.backImage.setDefaultDebounceClick { dialog.dismiss() }
        listAdapter.registerDelegate(
            clazz = ChatroomBlockUser::class.java,
            delegate = ChatroomBlockDelegation(
                onClickPortrait = { user ->
                    GlobalRouteUtil.navigationToUserPage(user.id)
                },
                onClickBtn = { user ->
                    if (pending) return@ChatroomBlockDelegation
                    pending = true
                    repo.unblock(user)
                }
            )
        )
        viewBinding.refreshStateView.setOnBtnClick { repo.refresh() }
        // Load-more starts closed. moreError reopens it, and noMore opens or closes it by its
        // value.
        viewBinding.refreshContainer.closeLoadMore()

        repo.refreshItems.observe(dialog) { data ->
            pending = false
            viewBinding.refreshContainer.closeRefresh()
            // An empty result shows the empty state. The adapter still gets the empty list, so old
            // rows are cleared.
            if (data.isEmpty()) {
                viewBinding.refreshStateView.showEmpty()
            } else {
                viewBinding.refreshStateView.hide()
            }
            listAdapter.dataList = data
        }
        repo.refreshError.observe(dialog) {
            pending = false
            viewBinding.refreshContainer.closeRefresh()
            viewBinding.refreshStateView.showError()
        }
        repo.moreItems.observe(dialog) { addiData ->
            pending = false
            // Copies the current rows and adds the new page, then hands the copy over as the whole
            // list. For example, 20 shown rows plus a page of 10 gives 30.
            val items = mutableListOf<Any>()
                .apply {
                    addAll(listAdapter.items)
                    addAll(addiData)
                }
            listAdapter.dataList = items
        }
        repo.moreError.observe(dialog) {
            pending = false
            // After a failed page, load-more reopens so the user can retry.
            viewBinding.refreshContainer.openLoadMore()
        }
        repo.noMore.observe(dialog) {
            // Only an explicit true closes load-more. False or null opens it.
            if (it == true) {
                viewBinding.refreshContainer.closeLoadMore()
            } else {
                viewBinding.refreshContainer.openLoadMore()
            }
        }
        // Starts the first load, as the admin list does.
        viewBinding.refreshContainer.autoRefresh()
    }

}
