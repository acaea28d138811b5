/*
 * Shows a room's admin list in a popup, backed by a ChatroomAdminListState taken from the hosting
 * activity's ViewModelProvider. Refresh and load-more go through ChatroomAdminRefreshListener,
 * which reads this view back. Results arrive as refreshData and loadMoreData, which replace or
 * extend the adapter's items. Row taps go to the state, whose confirm events call operate or
 * removeAdmin, and operateResult removes the affected user from the list.
 */
package com.calnonia.chr.ui.tools.admin

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnonia.chr.ui.tools.admin.adapter.AdminAdapter
import com.calnonia.chr.ui.tools.admin.adapter.ChatroomAdminDelegation
import com.calnonia.chr.ui.tools.admin.bean.ChatroomAdminUser
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.AdminListPopupBinding
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class ChatroomAdminListView(private val dialog: ChatroomAdminListPopup, val binding: AdminListPopupBinding, private val roomId: String) {

    var pendingRefresh = false
    /**
     * Scoped to the activity rather than the dialog, so reopening the popup in the same activity
     * returns the same state object.
     */
    private val repo by lazy { ViewModelProvider(aty).get(ChatroomAdminListState::class.java) }
    /**
     * Requires the dialog's context to be an AppCompatActivity; any other context throws a
     * ClassCastException on first use.
     */
    private val aty by lazy { dialog.context as AppCompatActivity }
    private val listAdapter by lazy { AdminAdapter() }

    /** The popup's activity, and the list's paging state, as the refresh listener reads them. */
    val activity: Lazy<AppCompatActivity> get() = lazyOf(aty)

    fun getViewModel() = repo.state(roomId, aty.lifecycleScope)

    init {
        // Refresh and load-more each get their own listener instance wrapping this view.
        binding.refreshLayout.setOnRefreshListener(ChatroomAdminRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(ChatroomAdminRefreshListener(this))
        with(binding.recyclerView) {
            // With no item animator, swaps and appends redraw rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(dialog.context)
            adapter = listAdapter
        }
        binding.backImage.setDefaultDebounceClick {
            dialog.dismiss()
        }
        listAdapter.addItemDelegate(
            ChatroomAdminUser::class.java,
            ChatroomAdminDelegation({ repo.onClickPortrait(it) }, { repo.onClickBtn(it) })
        )
        binding.refreshStateView.onBtnClick = { repo.refresh(roomId) }
        // Set before the first autoRefresh so the state can later trigger the same spinner-driven
        // reload.
        repo.refreshRequest = { binding.refreshLayout.autoRefresh() }
        binding.refreshLayout.autoRefresh()
        // observe data
        repo.refreshData.observe(dialog, { userListResult ->
            if (userListResult.success && userListResult.data != null) {
                listAdapter.swap(userListResult.data?.getUserList())
                binding.refreshStateView.visibleWithData()
            } else {
                binding.refreshStateView.showError(userListResult.error?.errorCode, userListResult.error?.errorMessage)
            }
            // Runs on success and failure alike, so the refresh spinner always stops.
            binding.refreshLayout.finishRefresh()
        })
        repo.loadMoreData.observe(dialog, { userListResult ->
            if (userListResult.success && userListResult.data != null) {
                // A missing next-page flag counts as false, which shows the no-more-data footer.
                val nextPage = userListResult.data?.getNextPage() ?: false
                if (nextPage) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                listAdapter.addAll(userListResult.data?.getUserList().orEmpty())
            } else {
                // A failed load-more stops the footer spinner so paging can be retried.
                binding.refreshLayout.finishLoadMore(false)
            }
        })
        repo.operateResult.observe(dialog, { operateStatus ->
            if (operateStatus.message.isNotEmpty()) {
                Toast.makeText(aty, operateStatus.message, Toast.LENGTH_SHORT).show()
            }
            aty.lifecycleScope.launch {
                // drop the user the operation applied to from the listed admins
                val users = listAdapter.items.asFlow().map { it as ChatroomAdminUser }.toList()
                listAdapter.swap(users.filter { it.userId != operateStatus.userId })
            }
        })
        repo.confirmOperateEvent.observe(dialog, { adminUser ->
            repo.operate(roomId, adminUser.userId)
        })
        repo.confirmRemoveAdmin.observe(dialog, { adminUser ->
            repo.removeAdmin(roomId, adminUser.userId)
        })

    }
}
