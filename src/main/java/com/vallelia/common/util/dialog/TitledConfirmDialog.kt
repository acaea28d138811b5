/*
 * Shows a title, a message and two buttons, reading their texts through keyed delegates from
 * UiUtils.createKeyed. Every click goes through ButtonClickListener: the root view (0) and button1
 * (1) dismiss the dialog, and button2 (2) calls onConfirmListener. Unlike ConfirmDialog, this
 * class does not clear onConfirmListener on destroy.
 */
package com.vallelia.common.util.dialog

import android.os.Bundle
import android.view.View
import com.vallelia.common.R
import com.vallelia.common.ui.BaseThemeDialogFragment
import com.vallelia.common.util.UiUtils
import app.binding.DialogAreUSure2Binding

/**
 * @Desc: A confirm dialog with a title,content and two buttons
 *
 * 带有标题，内容及两个按钮的确认弹窗
 */
class TitledConfirmDialog : BaseThemeDialogFragment() {
    final override fun getWindowAnimations(): Int = android.R.style.Animation_Dialog
    final override fun getLayoutId() = R.layout.dialog_are_u_sure2

    private val titleDelegate = UiUtils.createKeyed<TitledConfirmDialog, String?>(this, null)
    private val contentDelegate = UiUtils.createKeyed<TitledConfirmDialog, String?>(this, null)
    private val confirmDelegate = UiUtils.createKeyed<TitledConfirmDialog, String?>(this, null)
    private val cancelDelegate = UiUtils.createKeyed<TitledConfirmDialog, String?>(this, null)
    private val title by titleDelegate
    private val content by contentDelegate
    private val confirm by confirmDelegate
    private val cancel by cancelDelegate



    /**
     * Set by the caller before showing. It is a plain field, so it is lost when the fragment is
     * recreated.
     */
    var onConfirmListener: ((dialog: TitledConfirmDialog) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a listener, confirm would do nothing, so the dialog dismisses itself, though the
        // setup below still runs.
        if (onConfirmListener == null) dismissAllowingStateLoss();// no explicit callback means that this dialog can not be shown
        view.setOnClickListener (ButtonClickListener(this, 0))

        DialogAreUSure2Binding.bind(view).apply {
            // The title goes into the view named content1, and the cancel text goes into button1.
            content1.text = title
            content.text = this@TitledConfirmDialog.content
            button1.text = cancel
            button2.text = confirm
            button1.setOnClickListener(ButtonClickListener(this@TitledConfirmDialog, 1))
            button2.setOnClickListener(ButtonClickListener(this@TitledConfirmDialog, 2))
        }
    }


}
