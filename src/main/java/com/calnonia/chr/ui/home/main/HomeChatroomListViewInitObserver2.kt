/*
 * Mirrors the loading flag onto the state view: true shows the loading state, and false hides
 * every overlay.
 */
package com.calnonia.chr.ui.home.main

class HomeChatroomListViewInitObserver2(private val homeView: HomeChatroomListView) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            homeView.viewBinding.refreshStateView.showLoading(false)
        } else {
            homeView.viewBinding.refreshStateView.hideAll()
        }
    }
}
