/*
 * Item-click handler for the picture bottom sheet: it dismisses the dialog, then passes the tapped
 * position to its callback and returns null when no callback is set.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.vallelia.common.util.dialog.BottomMoreDialog

internal class UserEditOperatePicCreateCall1(
    private val dialog: UserEditOperatePicFgmDialog,
) : (View, BottomMoreDialog.Info, Int) -> Unit? {
    override fun invoke(p1: View, p2: BottomMoreDialog.Info, p3: Int): Unit? {
        dialog.dismissAllowingStateLoss()
        return dialog.callback?.invoke(p3)
    }
}
