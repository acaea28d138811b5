/*
 * Stores the flag; while it is true, DecorationRefreshListener blocks further load-more requests.
 */
package com.calnonia.dec.tab

internal class DecorationNormalFgmViewInitObserver5(
    private val listView: DecorationNormalFgmView
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        listView.isSelectionPending = p1
    }

}
