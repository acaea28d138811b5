/*
 * Supplies the three-argument item callback that BottomMoreDialog expects, and uses only the
 * index.
 */
package com.calnonia.mine

import android.view.View
import com.vallelia.common.util.dialog.BottomMoreDialog

/**
 * 点击更多弹窗的条目时，把条目索引回调给监听者并关闭弹窗
 */
internal class FollowAndFansListDialogCreateCall1(private val dialog: FollowAndFansListDialog) :
    Function3<View, BottomMoreDialog.Info, Int, Unit> {
    override fun invoke(p1: View, p2: BottomMoreDialog.Info, p3: Int) {
        // A null listener skips the callback, but the dialog still closes.
        // dismissAllowingStateLoss does not throw after state is saved.
        dialog.listener?.invoke(p3)
        dialog.dismissAllowingStateLoss()
    }

}
