package com.calnonia.chr.ui.tools.mic.mode

import com.calnonia.chr.ui.tools.mic.mode.adapter.MicModeAdapter
import com.calnonia.dec.BundleUtils
import com.calnonia.main.base.AppBaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import seatitem.SeatItem

/** The refresh listener, under the shrunk field name the list sets. */
var SmartRefreshLayout.X0: OnRefreshListener?
    get() = null
    set(value) {
        setOnRefreshListener(value)
    }

/** Ends the refresh animation when refreshing is false. */
fun SmartRefreshLayout.setSmoothRefreshing(refreshing: Boolean) {
    if (refreshing) autoRefresh() else finishRefresh()
}

/** The list's modes, as the view hands and reads them. */
fun MicModeAdapter.submitList(list: List<SeatItem>) {
    items = list
    notifyDataSetChanged()
}

@Suppress("UNCHECKED_CAST")
fun MicModeAdapter.items(): List<SeatItem> = items as List<SeatItem>

/** Runs the request while a loading popup covers the screen. */
suspend fun AppBaseActivity.apiLoading(request: suspend () -> Unit) {
    val loading = BundleUtils.createLoadingPopup(this, null, 0)
    try {
        request()
    } finally {
        loading.dismiss()
    }
}
