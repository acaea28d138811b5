/*
 * Suspending card setup that first asks whether the user is followed and shows the follow button
 * only when they are not. It then fetches the role and badges host or admin.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import androidx.core.view.isVisible
import com.calnonia.main.R
import com.vallelia.common.base.getDrawableRes

class ViewInitCoroutine(private val owner: ChatroomUserView) {
    suspend fun loadRoleState() {
        val repo = owner.repo
        val followed = repo.isFollowed()
        owner.viewBinding.followView.isVisible = !followed
        val role = repo.fetchRole()
        owner.viewBinding.roleImage.apply {
            // A null, blank or "common" role hides the view. Host and admin share the host
            // drawable, and any other role leaves the view visible with no image.
            isVisible = !role?.role.isNullOrBlank() && role?.role != "common"
            setImageDrawable(when {
                role?.role == "host" -> getDrawableRes(R.drawable.ic_user_card_host)
                role?.role == "admin" -> getDrawableRes(R.drawable.ic_user_card_host)
                else -> null
            })

        }
    }
}
