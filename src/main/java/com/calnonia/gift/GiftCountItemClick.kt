/*
 * A click closes the popup if it is showing, then passes this row's count to onItemSelected when
 * one is set.
 */
package com.calnonia.gift

import android.view.View

class GiftCountItemClick(private val popup: GiftCountPopupWindow, private val count: Int) :
    (View) -> Unit {


    override fun invoke(p1: View) {
        if (popup.isShowing) {
            popup.dismiss()
        }

        popup.onItemSelected?.let {
            it.invoke(count)
        }
    }
}
