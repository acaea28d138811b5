/*
 * Item-click handler for the level bottom sheet: it passes the tapped position to selectCallback,
 * if one is set, and then dismisses the dialog.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.vallelia.common.util.dialog.BottomMoreDialog

internal class UserLevelCreateCall1(
    private val dialog: UserLevelDialog,
) : (View, BottomMoreDialog.Info, Int) -> Unit {
    override fun invoke(
        p1: View,
        p2: BottomMoreDialog.Info,
        p3: Int,
    ) {
        dialog.selectCallback?.invoke(p3)
        dialog.dismissAllowingStateLoss()
    }
}
