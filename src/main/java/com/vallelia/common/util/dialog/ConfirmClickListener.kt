/*
 * Index 0 dismisses the ConfirmDialog. Any other index calls its confirm listener, which must
 * dismiss the dialog itself if needed.
 */
package com.vallelia.common.util.dialog

import android.view.View

class ConfirmClickListener(val dialog: ConfirmDialog, val buttonIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(buttonIndex) {
            0 -> dialog.dismissAllowingStateLoss(); // cancel button
            else -> dialog.onConfirmListener?.invoke(dialog)// confirm button
        }
    }
}
