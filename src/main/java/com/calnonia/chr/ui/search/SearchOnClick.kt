/*
 * Click handler that runs the search view's search, whichever view was clicked.
 */
package com.calnonia.chr.ui.search

import android.view.View

internal class SearchOnClick(private val searchView: ChatroomSearchView) :
    Function1 <View, Unit> {

    override fun invoke(p1: View) { searchView.search() }

}
