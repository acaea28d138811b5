package com.calnonia.dec.tab

internal class DecorationNormalFgmViewInitListener2(
    private val listView: DecorationNormalFgmView
) : () -> Unit {
    /**
     * Clears any empty or error state view, then finishes and restarts the refresh.
     */
    override fun invoke() {
        listView.binding.refreshStateView.hideAll()
        listView.binding.refreshLayout.finishRefresh()
        listView.binding.refreshLayout.autoRefresh()
    }

}
