/*
 * Like UpdateRequestClickListener, but builds the request with argument 2; nothing happens if the
 * fragment's launcher is null.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.calnonia.user.UserDetail

internal class UpdateRequestTypeTwoClickListener(
    private val fragment: UserEditFragment,
    private val detail: UserDetail,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.activityResultLauncher?.launch(detail.asUserUpdateRequest(2))
    }
}
