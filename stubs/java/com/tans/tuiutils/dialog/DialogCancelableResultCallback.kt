// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: what a result dialog hands
// back, a result or a cancel.
package com.tans.tuiutils.dialog

interface DialogCancelableResultCallback<Result> {
    fun onResult(t: Result)

    fun onCancel()
}
