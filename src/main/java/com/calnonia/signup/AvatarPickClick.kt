/*
 * Click handler that opens a picture-operation dialog and passes the view's image picker to one of
 * two calls, depending on the option index the dialog reports.
 */
package com.calnonia.signup

import android.view.View
import com.google.android.gms.internal.auth.d_2
import com.calnonia.mine.fragment.OperatePicDialog

private class AvatarPickClick(private val view: SignUpView) : (View) -> Unit {
    override fun invoke(v: View) {
        val dialog = OperatePicDialog()
        // Index 0 and index 1 each route to a different call; any other index is ignored.
        dialog.call = { oi ->
            when (oi) {
                0 -> d_2.l(view.imagePicker)
                1 -> d_2.m(view.imagePicker)
                else -> {}
            }
        }
        dialog.show(view.activity.supportFragmentManager, "UserEditOperatePicFgmDialog")
    }
}
