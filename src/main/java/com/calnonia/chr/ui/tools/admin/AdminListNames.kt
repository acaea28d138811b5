package com.calnonia.chr.ui.tools.admin

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.chatroom3.ChatroomDialogs
import com.calnonia.chr.ui.tools.admin.adapter.AdminAdapter
import com.calnonia.chr.ui.tools.admin.bean.ChatroomAdminUser
import com.calnonia.main.R
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.view.AppListRefreshStateView
import com.drakeet.multitype.ItemViewDelegate
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.getStringRes
import kotlinx.coroutines.launch

/** The admin list's view under the name its popup and refresh listener use. */
typealias ChatroomAdminListBinder = ChatroomAdminListView

/** One page of admins, or why it failed. */
class AdminListResult(val success: Boolean, val data: AdminListPage?, val error: AdminListError?)

class AdminListPage(private val users: List<ChatroomAdminUser>) {
    fun getUserList() = users

    /** An empty page is the last one. */
    fun getNextPage() = users.isNotEmpty()
}

class AdminListError(val errorCode: Int?, val errorMessage: String)

/** The outcome of removing an admin: the message to show and the user it was about. */
class AdminOperateStatus(val message: String, val userId: Int)

/**
 * The admin list's state in the activity: the pages that the refresh listener loads into its
 * AdminListState, handed on as results, and the removal of an admin after the host confirms it.
 */
class ChatroomAdminListState : ViewModel() {
    private var state: AdminListState? = null
    val refreshData = MediatorLiveData<AdminListResult>()
    val loadMoreData = MediatorLiveData<AdminListResult>()
    val operateResult = MutableLiveData<AdminOperateStatus>()
    val confirmOperateEvent = MutableLiveData<ChatroomAdminUser>()
    val confirmRemoveAdmin = MutableLiveData<ChatroomAdminUser>()

    /** The room's paging state, made once, in the list's lifecycle scope. */
    fun state(roomId: String, scope: LifecycleCoroutineScope): AdminListState = state ?: AdminListState(roomId, scope).also {
        state = it
        refreshData.addSource(it.refreshedList) { list -> refreshData.value = AdminListResult(true, AdminListPage(list), null) }
        refreshData.addSource(it.refreshError) { (code, msg) -> refreshData.value = AdminListResult(false, null, AdminListError(code, msg)) }
        loadMoreData.addSource(it.appendedList) { list -> loadMoreData.value = AdminListResult(true, AdminListPage(list), null) }
        loadMoreData.addSource(it.appendError) { (code, msg) -> loadMoreData.value = AdminListResult(false, null, AdminListError(code, msg)) }
    }

    /** Set by the list view: starts its refresh layout's refresh. */
    var refreshRequest: (() -> Unit)? = null

    /** Loads the room's first page again, through the list's refresh. */
    @Suppress("UNUSED_PARAMETER")
    fun refresh(roomId: String) {
        refreshRequest?.invoke()
    }

    fun onClickPortrait(user: ChatroomAdminUser) {
        val activity: Activity = AppContext.currentActivity() ?: return
        ChatroomDialogs.showUserPopup(activity, state?.roomId, user.uid, null)
    }

    /** Asks before the admin is removed. */
    fun onClickBtn(user: ChatroomAdminUser) {
        val activity = AppContext.currentActivity() as? AppCompatActivity ?: return
        NavigationUtil.showAreUSureDialog(
            activity.supportFragmentManager,
            getStringRes(R.string.title_remove_admin),
            getStringRes(R.string.content_remove_target_admin),
            null, null,
        ) { confirmRemoveAdmin.value = user }
    }

    fun operate(roomId: String, userId: Int) = removeAdmin(roomId, userId)

    fun removeAdmin(roomId: String, userId: Int) {
        val state = state ?: return
        val result = MutableLiveData<Pair<Boolean, String>>()
        result.observeForever { (ok, message) ->
            operateResult.value = AdminOperateStatus(if (ok) "" else message, if (ok) userId else 0)
        }
        state.coroutineScope.launch { RemoveAdminAction(state, userId, result)() }
    }
}

val ChatroomAdminUser.userId get() = uid

/** The adapter's rows, as the list view sets them. */
fun AdminAdapter.addItemDelegate(clazz: Class<ChatroomAdminUser>, delegate: ItemViewDelegate<ChatroomAdminUser, *>) =
    register(clazz, delegate)

fun AdminAdapter.swap(list: List<ChatroomAdminUser>?) {
    items = list.orEmpty()
    differ.submitList(items, null)
}

fun AdminAdapter.addAll(list: List<ChatroomAdminUser>) = swap(items.map { it as ChatroomAdminUser } + list)

/** The state view's calls in the forms the list view uses. */
fun AppListRefreshStateView.visibleWithData() = hideAll()

@Suppress("UNUSED_PARAMETER")
fun AppListRefreshStateView.showError(code: Int?, message: String?) = showNetworkError()

/** The retry button's handler, as the list view assigns it. */
var AppListRefreshStateView.onBtnClick: (() -> Unit)?
    get() = null
    set(value) = setOnBtnClick(value ?: {})
