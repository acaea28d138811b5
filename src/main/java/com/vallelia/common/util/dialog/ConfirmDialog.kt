/*
 * Shows a message with cancel and confirm buttons, reading their texts through keyed delegates
 * from UiUtils.createKeyed. Cancel dismisses the dialog through ConfirmClickListener index 0.
 * Confirm calls onConfirmListener through index 1.
 */
package com.vallelia.common.util.dialog

import android.os.Bundle
import android.view.View
import com.vallelia.common.R
import com.vallelia.common.ui.BaseThemeDialogFragment
import com.vallelia.common.util.UiUtils
import app.binding.DialogAreUSureBinding

/**
 * @Desc: A confirm dialog with content, confirm button and cancel button
 *
 * 带有内容，确认按钮和取消按钮的弹窗
 */
open class ConfirmDialog : BaseThemeDialogFragment() {
    final override fun getWindowAnimations(): Int = android.R.style.Animation_Dialog
    final override fun getLayoutId() = R.layout.dialog_are_u_sure

    private val contentDelegate = UiUtils.createKeyed<ConfirmDialog, String?>(this, null)
    private val confirmDelegate = UiUtils.createKeyed<ConfirmDialog, String?>(this, null)
    private val cancelDelegate = UiUtils.createKeyed<ConfirmDialog, String?>(this, null)
    private val content by contentDelegate
    private val confirm by confirmDelegate
    private val cancel by cancelDelegate



    /**
     * Held only in memory, not in arguments or saved state, so a caller sets it before showing the
     * dialog.
     */
    var onConfirmListener: ((dialog: ConfirmDialog) -> Unit)? = null

    final override fun onDestroy() {
        super.onDestroy()
        // Dropping the lambda on destroy stops the dialog from holding references that the caller
        // captured.
        onConfirmListener = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing listener here, as after the framework recreates the fragment, means confirm
        // could do nothing, so the dialog closes itself. The binding below still runs.
        if (onConfirmListener == null) dismissAllowingStateLoss();// no explicit callback means that this dialog can not be shown

        DialogAreUSureBinding.bind(view).apply {
            content.text = this@ConfirmDialog.content
            cancel.text = this@ConfirmDialog.cancel
            confirm.text = this@ConfirmDialog.confirm
            cancel.setOnClickListener(ConfirmClickListener(this@ConfirmDialog, 0))
            confirm.setOnClickListener(ConfirmClickListener(this@ConfirmDialog, 1))
        }
    }


}
