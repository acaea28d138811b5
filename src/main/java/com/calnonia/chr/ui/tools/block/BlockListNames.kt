package com.calnonia.chr.ui.tools.block

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.calnonia.chr.ui.tools.block.adapter.BlockAdapter
import com.calnonia.chr.ui.tools.block.bean.ChatroomBlockUser
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.view.AppListRefreshStateView
import com.drakeet.multitype.ItemViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vallelia.common.app.AppContext

/** The block list's view under the name its popup and listeners use. */
typealias ChatroomBlockBinder = ChatroomBlockListView

/** The list's paging state in the popup's activity scope, with the requests the view makes. */
internal fun ChatroomBlockListView.ChatroomBlockListRepo(roomId: String) =
    BlockListRepo(this, BlockListState(roomId, activity.value.lifecycleScope))

/**
 * The view's repo: the state's results, and refresh, load-more and unblock run through the paging
 * listener and the unblock request.
 */
class BlockListRepo(private val binder: ChatroomBlockListView, val state: BlockListState) {
    val refreshItems get() = state.refreshItems
    val refreshError get() = state.refreshError
    val moreItems get() = state.moreItems
    val moreError get() = state.moreError
    val noMore get() = state.noMore

    fun refresh() = BlockListPagingListener(binder).j(binder.viewBinding.refreshContainer)

    fun loadMore() = BlockListPagingListener(binder).i(binder.viewBinding.refreshContainer)

    /** Unblocks the user; on success the row goes, and the list takes taps again. */
    fun unblock(user: ChatroomBlockUser) {
        val result = MutableLiveData<Pair<Boolean, String>>()
        result.observe(binder.activity.value) {
            ChatroomBlockListViewUnblock1(binder, user)(it)
            binder.pending = false
        }
        state.unblock(user.uid, result)
    }
}

/** The adapter's rows, as the view and the unblock result set them. */
fun BlockAdapter.registerDelegate(clazz: Class<ChatroomBlockUser>, delegate: ItemViewDelegate<Any, *>) {
    @Suppress("UNCHECKED_CAST")
    register(clazz, delegate as ItemViewDelegate<ChatroomBlockUser, *>)
}

var BlockAdapter.dataList: List<Any>
    get() = items
    set(value) {
        items = value
        differ.submitList(value, null)
    }

var BlockAdapter.users: List<Any>
    get() = dataList
    set(value) {
        items = value
    }

val BlockAdapter.listDiffer get() = differ

val ChatroomBlockUser.id get() = uid

/** The user's profile page. */
object GlobalRouteUtil {
    fun navigationToUserPage(uid: Int) {
        AppContext.currentActivity()?.let { NavigationUtil.gotoUserDetailPage(it, uid) }
    }
}

/** The refresh container's and the state view's calls in the forms the list view uses. */
fun SmartRefreshLayout.closeLoadMore() = setEnableLoadMore(false)

fun SmartRefreshLayout.openLoadMore() = setEnableLoadMore(true)

fun SmartRefreshLayout.closeRefresh() = finishRefresh()

fun AppListRefreshStateView.showEmpty() = showEmpty(true)

fun AppListRefreshStateView.hide() = hideAll()

fun AppListRefreshStateView.showError() = showNetworkError()
