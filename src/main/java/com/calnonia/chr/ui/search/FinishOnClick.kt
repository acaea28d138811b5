/*
 * Click handler that closes the search screen by finishing the search view's activity.
 */
package com.calnonia.chr.ui.search

import android.view.View

internal class FinishOnClick(
        private val searchView: ChatroomSearchView
) : Function1 <View, Unit> {

    override fun invoke(p1: View) { searchView.activity.finish() }

}
