package com.calnonia.dec.tab

internal class DecorationNormalFgmViewInitObserver4(
    private val listView: DecorationNormalFgmView
) : (Pair<Int, String>) -> Unit {
    /**
     * Failure only finishes the load-more; the list and state views stay unchanged.
     */
    override fun invoke(p1: Pair<Int, String>) {
        listView.binding.refreshLayout.finishLoadMore()
    }

}
