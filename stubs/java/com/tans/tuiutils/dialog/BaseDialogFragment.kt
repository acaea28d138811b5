// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a dialog fragment that
// creates its content view, loads its data once, binds the view and puts it in the dialog that
// createDialog makes.
package com.tans.tuiutils.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {
    private var firstLaunched = false

    /** How much the window behind is dimmed, from 0 to 1; null leaves the dialog's own. */
    open fun getDimAmount(): Float? = null

    abstract fun createContentView(context: FragmentActivity, parent: ViewGroup): View

    /** Runs once in the fragment's life, before its first content view is bound. */
    open fun firstLaunchInitData() {}

    abstract fun bindContentView(view: View)

    /** A dialog in the middle of the screen holding [contentView]. */
    open fun createDialog(contentView: View): Dialog =
        requireActivity().createDefaultDialog(contentView, gravity = Gravity.CENTER)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val contentView = createContentView(activity, FrameLayout(activity))
        if (!firstLaunched) {
            firstLaunched = true
            firstLaunchInitData()
        }
        bindContentView(contentView)
        val dialog = createDialog(contentView)
        getDimAmount()?.let { dimAmount ->
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog.window?.setDimAmount(dimAmount)
        }
        return dialog
    }
}

/** Dismisses the dialog if it is shown, even after its activity saved its state. */
fun DialogFragment.dismissSafe() {
    if (isAdded) dismissAllowingStateLoss()
}

/** Shows the dialog unless [fragmentManager] has saved its state; true if it was shown. */
fun DialogFragment.showSafe(fragmentManager: FragmentManager, tag: String): Boolean {
    if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return false
    show(fragmentManager, tag)
    return true
}

/**
 * A dialog holding [contentView] across the screen's width, at the bottom unless [gravity] says
 * otherwise, on a transparent window that plays [windowAnima] when it opens and closes.
 */
fun FragmentActivity.createDefaultDialog(
    contentView: View,
    windowAnima: Int? = null,
    gravity: Int = Gravity.BOTTOM,
    isCancelable: Boolean = true,
): Dialog {
    val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
    dialog.setContentView(contentView)
    dialog.setCancelable(isCancelable)
    dialog.setCanceledOnTouchOutside(isCancelable)
    dialog.window?.let { window ->
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(gravity)
        if (windowAnima != null) window.setWindowAnimations(windowAnima)
    }
    return dialog
}
