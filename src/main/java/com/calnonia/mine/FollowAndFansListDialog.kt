package com.calnonia.mine

import android.os.Bundle
import android.view.View
import com.calnonia.main.R
import com.vallelia.common.util.dialog.BottomMoreDialog
import com.vallelia.common.util.BundleUtils
import com.calnonia.mine.fragment.viewModel5

class FollowAndFansListDialog : BottomMoreDialog() {
    var listener: ((Int) -> Unit)? = null
    override fun createCall() = FollowAndFansListDialogCreateCall(
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemTextArray =
            arrayOf(
                getString(R.string.set_open_label),
                getString(R.string.set_close_label),
                getString(R.string.user_cancel)
            )
        // The listener lives only on this instance and is lost when the system recreates the
        // dialog. With no receiver, the dialog closes at once.
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        // Options are stored in order: open, close, cancel.
        BundleUtils.putValue("data_key", viewModel5.bundle, itemTextArray.map { BottomMoreDialog.Info(it) })
    }
}

/** The follow and fans list privacy options under the name the privacy page opens them by. */
typealias MoreOptionsDialog = FollowAndFansListDialog

/** The dialog's item click handler: the clicked index goes to the listener. */
fun FollowAndFansListDialogCreateCall(dialog: FollowAndFansListDialog): (View, BottomMoreDialog.Info, Int) -> Unit =
    FollowAndFansListDialogCreateCall1(dialog)
