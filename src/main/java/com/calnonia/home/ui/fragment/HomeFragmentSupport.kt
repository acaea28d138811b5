package com.calnonia.home.ui.fragment

import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.binding.HomeFragmentBinding
import com.calnonia.home.bean.RecommendUser
import com.calnonia.home.vm.IndexRecommendUiState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tans.tuiutils.state.CoroutineState
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.SavedStateHandler

/** MineFgm's state collector: FgmStateCollector with any kind but 0 and 1. */
typealias MineFgmStateCollector = FgmStateCollector

/** What HomeFgm's list shows over its content. */
enum class PageState { Normal, Loading, Error, EmptyData }

/** The view with the id idEmptyLayout, which the binding keeps as reloadLayout. */
internal val HomeFragmentBinding.idEmptyLayout: LinearLayout get() = reloadLayout

/** SmartRefreshLayout's refresh listener under its shrunk name; it can only be set. */
internal var SmartRefreshLayout.X0: OnRefreshListener?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setOnRefreshListener(value)
    }

/** SmartRefreshLayout.finishRefresh under its shrunk name. */
internal fun SmartRefreshLayout.q() = finishRefresh()

/** SmartRefreshLayout.finishLoadMore under its shrunk name. */
internal fun SmartRefreshLayout.o() = finishLoadMore()

/** SmartRefreshLayout.setOnLoadMoreListener under its shrunk name. */
internal fun SmartRefreshLayout.z(listener: OnLoadMoreListener) = setOnLoadMoreListener(listener)

/** CoroutineState.updateState under its shrunk name. */
internal fun <State> CoroutineState<State>.e(newState: (State) -> State): State = updateState(newState)

/** The store's live data for key, typed as the caller reads it. */
@Suppress("UNCHECKED_CAST")
internal fun <T> LiveDataStore.getLiveData(key: String): MutableLiveData<T> = getLiveData(key) as MutableLiveData<T>

/** The store's live data for key, typed as the caller reads it. */
@Suppress("UNCHECKED_CAST")
internal fun <T> SavedStateHandler.getLiveData(key: String): MutableLiveData<T> = getLiveData(key) as MutableLiveData<T>

/** Ends HomeFgmRefreshListener's load-more once the page is in. */
fun loadMoreCallback(fragment: HomeFgm): () -> Unit = { fragment.viewBinding.refreshLayout.finishLoadMore() }

/** Ends HomeFgmRefreshListener's refresh once the first page is in. */
fun refreshCallback(fragment: HomeFgm): () -> Unit = { fragment.viewBinding.refreshLayout.finishRefresh() }

/** The recommended users. */
@Suppress("UNCHECKED_CAST")
internal val IndexRecommendUiState.list: List<RecommendUser> get() = recommendListResult as List<RecommendUser>

/** An error shows the retry, an empty list the empty text; otherwise the list. */
internal val IndexRecommendUiState.pageState: PageState
    get() = when {
        errorMsg.isNotEmpty() -> PageState.Error
        recommendListResult.isEmpty() -> PageState.EmptyData
        else -> PageState.Normal
    }
