package com.calnonia.chr.ui.home.main

import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.home.bean.HomeGuideResult
import com.calnonia.chr.ui.home.main.adapter.ChatroomListAdapter
import com.calnonia.main.view.AppListRefreshStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The list's entry under the name its observers and linkers use. */
typealias HomeChatroomListDataWrapper = ChatroomListEntry

/** The first-run guide that the list fetches. */
typealias GuideInfo = HomeGuideResult

/** An entry for a room (homeListItem) or for the activity banner (homeActive); viewType follows. */
@Suppress("UNUSED_PARAMETER")
fun ChatroomListEntry(homeListItem: ChatroomListItem?, homeActive: Collection<*>?, viewType: Int) =
    ChatroomListEntry(homeListItem, homeActive as List<*>?, 0)

/** An entry for one room. */
fun ChatroomListEntry(item: ChatroomListItem) = ChatroomListEntry(item, null as List<*>?, 2)

/** The adapter's items and its differ, as the list's observers set them. */
fun ChatroomListAdapter.setItems(list: List<Any>) {
    items = list
}

val ChatroomListAdapter.differ get() = touchHelper

/** Replaces the entries. */
var ChatroomListAdapter.collection: List<Any>
    get() = items
    set(value) {
        setItems(value)
        differ.submitList(value, null)
    }

/** The states that the list shows over its rows. */
enum class UiState { NORMAL, EMPTY, ERROR }

fun AppListRefreshStateView.setState(state: UiState) = when (state) {
    UiState.NORMAL -> hideAll()
    UiState.EMPTY -> showEmpty(true)
    UiState.ERROR -> showNetworkError()
}

/** SmartRefreshLayout's calls under the shrunk names of the list's listeners. */
fun SmartRefreshLayout.q() = finishRefresh()

fun SmartRefreshLayout.o() = finishLoadMore()

fun SmartRefreshLayout.n() = autoRefresh()

fun SmartRefreshLayout.p(delayed: Int, success: Boolean) = finishLoadMore(delayed, success, false)
