/*
 * Handles a tap on a menu entry by closing the dialog. It then passes the tapped position and the
 * stored blacklist flag to checkCallback, if one is set.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.vallelia.common.util.dialog.BottomMoreDialog

internal class CreateCallHandler(private val dialog: UserMoreOperateFgmDialog) :
    Function3<View, BottomMoreDialog.Info, Int, Unit> {
    override fun invoke(v: View, d: BottomMoreDialog.Info, i: Int) {
        with(dialog) {
            dismissAllowingStateLoss()
            checkCallback?.invoke(i, blackListed)
        }
    }
}
