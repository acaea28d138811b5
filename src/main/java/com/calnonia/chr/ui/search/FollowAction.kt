/*
 * Forwards the Int argument unchanged to the view model's follow call.
 */
package com.calnonia.chr.ui.search

internal class FollowAction(private val searchView: ChatroomSearchView):Function1 <Int, Unit> {

    override fun invoke(p1: Int) = searchView.viewModel.follow(p1)

}
