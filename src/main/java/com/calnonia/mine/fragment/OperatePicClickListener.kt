/*
 * On click, opens OperatePicDialog with a CoverPhotoPickCallback, so the option the user picks
 * acts on the fragment's cover photo.
 */
package com.calnonia.mine.fragment

import android.view.View

internal class OperatePicClickListener(
    private val fragment: UserEditFragment,
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        val childFragmentManager = fragment.childFragmentManager
        val dialog = OperatePicDialog()
        dialog.call = CoverPhotoPickCallback(fragment)
        dialog.show(childFragmentManager, "UserEditOperatePicFgmDialog")
    }

}
