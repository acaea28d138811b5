/*
 * On click, passes an update request built from the user detail to the fragment's result launcher,
 * if one is set.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.calnonia.user.UserDetail

internal class UpdateRequestClickListener(private val fragment: UserEditFragment,private val detail: UserDetail) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.activityResultLauncher?.launch(this.detail.asUserUpdateRequest())
    }
}
