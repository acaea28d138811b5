/*
 * Click handler that empties the search input by clearing its editable buffer in place.
 */
package com.calnonia.chr.ui.search

import android.view.View

internal class ClearInputOnClick(
        private val searchView: ChatroomSearchView
) : Function1 <View, Unit> {

    override fun invoke(p1: View) { searchView.binding.inputView.editableText.clear() }

}
