// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a state dialog that ends
// with a result or a cancel, told once to its callback; a dialog dismissed without either counts
// as cancelled.
package com.tans.tuiutils.dialog

import android.content.DialogInterface

abstract class BaseCoroutineStateCancelableResultDialogFragment<State, Result>(
    defaultState: State,
    private val callback: DialogCancelableResultCallback<Result>?,
) : BaseCoroutineStateDialogFragment<State>(defaultState) {
    private var answered = false

    fun onResult(t: Result) {
        if (!answered) {
            answered = true
            callback?.onResult(t)
        }
        dismissSafe()
    }

    fun onCancel() {
        if (!answered) {
            answered = true
            callback?.onCancel()
        }
        dismissSafe()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!answered) {
            answered = true
            callback?.onCancel()
        }
    }
}
