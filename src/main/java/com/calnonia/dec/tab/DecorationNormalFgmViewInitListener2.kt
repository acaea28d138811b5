package com.calnonia.dec.tab

internal class DecorationNormalFgmViewInitListener2(
    private val listView: DecorationNormalFgmView
) : () -> Unit {
    /**
     * Clears any empty or error state view, then calls q() and n() on the refresh layout.
     */
    override fun invoke() {
        listView.binding.refreshStateView.hideAll()
        listView.binding.refreshLayout.q()
        listView.binding.refreshLayout.n()
    }

}
