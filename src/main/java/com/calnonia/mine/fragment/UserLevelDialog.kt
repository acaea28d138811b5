/*
 * Bottom sheet that offers public, private-with-subtitle and cancel options. It closes itself at
 * once unless selectCallback was set before the view is created, and privacyItemClickHandler
 * handles item clicks.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import com.calnonia.main.R
import com.vallelia.common.util.UiUtils
import com.vallelia.common.util.dialog.BottomMoreDialog

class UserLevelDialog : BottomMoreDialog() {
    var selectCallback: ((Int) -> Unit)? = null

    override fun createCall(): (Any, Any, Any) -> Unit =
        com.calnonia.mine.fragment.privacyItemClickHandler(this)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (selectCallback == null) {
            dismissAllowingStateLoss()
            return
        }
        // The items are stored only after the callback check, so a dismissed dialog never
        // publishes them.
        UiUtils.putValue("data_key", viewModel.data, mutableListOf(
            BottomMoreDialog.Info(getString(R.string.set_publicly_visible_label)),
            BottomMoreDialog.Info(getString(R.string.set_privacy_label), getString(R.string.set_only_visible_to_oneself_label)),
            BottomMoreDialog.Info(getString(R.string.user_cancel))
        ))
    }
}
