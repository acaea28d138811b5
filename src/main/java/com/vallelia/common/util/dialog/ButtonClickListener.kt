/*
 * Maps a button index on TitledConfirmDialog to an action: 0 and 1 dismiss the dialog, and any
 * other index calls its confirm listener without dismissing.
 */
package com.vallelia.common.util.dialog

import android.view.View

class ButtonClickListener(val dialog: TitledConfirmDialog, val buttonIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(buttonIndex) {
            0 -> dialog.dismissAllowingStateLoss(); // root view
            1 -> dialog.dismissAllowingStateLoss();// cancel button
            else -> dialog.onConfirmListener?.invoke(dialog)// confirm button
        }
    }
}
