/*
 * Sets up the chatroom stream screen: a vertical ViewPager2 backed by ChatroomSeatAdapter, fed by
 * LiveData observers on the view model. All work runs in the constructor, in this order: configure
 * the pager and attach the adapter, register the list and message observers, start a collector in
 * the activity's lifecycle scope, and finally launch the refresh for the room id in pageArgs.
 * showPasswordInputWindow suspends its caller until the password popup reports confirm or cancel.
 */
package com.calnonia.chr.ui.room.stream

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnonia.chr.ui.create.FunctionObserver
import com.calnonia.chr.ui.pwd.ChatroomPwdInputPopup
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.vallelia.common.base.showPopup
import com.vallelia.common.util.ToastUtils2
import app.binding.AtyChatroomStreamBinding
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import kotlinx.coroutines.r0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.pager.PageCallbackRouter
import pageradapter.ChatroomSeatAdapter

/**
 * 类名：ChatroomStreamSetup
 * 作用：流页初始化（适配器、页面、生命周期观察等）
 */
class ChatroomStreamSetup(
    val activity: ChatroomStreamAty,
    val pageArgs: ChatroomPageArgs,
    val viewBinding: AtyChatroomStreamBinding,
    val viewModel: ChatroomStreamViewModel
) {
    val adapter: ChatroomSeatAdapter = ChatroomSeatAdapter(activity)

    init {
        // State restoration waits until the adapter holds items, so a restore attempted before the
        // first list arrives is deferred rather than applied to an empty pager.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.viewPager.run {
            // The pager does not save or restore its own state across recreation, so the page
            // shown comes from the freshly observed lists.
            isSaveEnabled = false
            orientation = ViewPager2.ORIENTATION_VERTICAL
            (getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
            adapter = this@ChatroomStreamSetup.adapter
            ChatroomFloatingWindowManager.requestHideWindow()
            registerOnPageChangeCallback(PageCallbackRouter(this@ChatroomStreamSetup, 2))
        }
        viewModel.streamList.observe(activity, FunctionObserver(initObserver1(this@ChatroomStreamSetup), 3))
        viewModel.rankList.observe(activity, FunctionObserver(initObserver2(this@ChatroomStreamSetup), 3))
        // A refresh that fails leaves the pages empty; its message is told in a toast.
        viewModel.giftList.observe(activity) { ToastUtils2.show(it.second, activity) }
        // The collector is cancelled when the activity's lifecycle ends.
        activity.lifecycleScope.launch(block = initObserver3(this@ChatroomStreamSetup))
        // The refresh runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than the activity's.
        viewModel.viewModelScope.launch(r0_2.b, block = refreshList(viewModel, pageArgs.currentRoomId))
    }

    // 弹出密码输入弹窗
    suspend fun showPasswordInputWindow(): String? = runCatching {
        // The coroutine stays suspended until one of the two popup callbacks resumes the
        // continuation; a thrown failure makes the method return null.
        suspendCancellableCoroutine<String?> {
            ChatroomPwdInputPopup(activity).apply {
                // Each callback holds the same continuation, so the one the user triggers decides
                // the result.
                onConfirm = showPasswordInputWindowConfirm(it)
                onCancel = showPasswordInputWindowCancel(it)
                showPopup()
            }
        }
    }.getOrNull()

    /** A refreshed list (the opened room first) replaces the pages. */
    @Suppress("UNCHECKED_CAST")
    private fun initObserver1(setup: ChatroomStreamSetup): (Any?) -> Unit =
        { ChatroomListSubmitter(setup)(it as List<ChatroomListItem>) }

    /** A further page is appended to the pages. */
    @Suppress("UNCHECKED_CAST")
    private fun initObserver2(setup: ChatroomStreamSetup): (Any?) -> Unit =
        { ObserverLaunchLambda(setup)(it as List<ChatroomListItem>) }

    private fun initObserver3(setup: ChatroomStreamSetup): suspend CoroutineScope.() -> Unit =
        { ObserveChatroomStateBlock(setup)(this) }

    private fun refreshList(viewModel: ChatroomStreamViewModel, roomId: String): suspend CoroutineScope.() -> Unit =
        { viewModel.refreshList(roomId) }

    private fun showPasswordInputWindowConfirm(cont: CancellableContinuation<String?>) = PasswordResumeCallback(cont)

    private fun showPasswordInputWindowCancel(cont: CancellableContinuation<String?>) = PasswordCancelCallback(cont)
}
