/*
 * Click handler that passes the search input to showKeyboard, whichever view was clicked.
 */
package com.calnonia.chr.ui.search

import android.view.View
import com.vallelia.common.base.showKeyboard

internal class ShowKeyboardOnClick(
        private val searchView: ChatroomSearchView
) : Function1 <View, Unit> {

    override fun invoke(p1: View) { showKeyboard(searchView.binding.inputView) }

}
