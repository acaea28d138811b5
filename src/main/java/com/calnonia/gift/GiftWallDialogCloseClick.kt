/*
 * Closes the gift wall dialog on click, even after its state is saved.
 */
package com.calnonia.gift

import android.view.View

class GiftWallDialogCloseClick(private val dialog: GiftWallDialog) : (View) -> Unit {

    override fun invoke(p1: View) {
        dialog.dismissAllowingStateLoss()
    }
}
