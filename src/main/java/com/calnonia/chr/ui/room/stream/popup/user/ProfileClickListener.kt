/*
 * On tap, opens the message screen for the loaded user with their nick and portrait. A null uid is
 * sent as 0, and taps before the detail loads do nothing.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import android.view.View
import com.calnonia.main.utils.NavigationUtil

class ProfileClickListener(private val owner: ChatroomUserView) : (View) -> Unit {
    override fun invoke(it: View) {
        val detail = owner.repo.detail.value ?: return
        NavigationUtil.startMessageActivity(
            it.context,
            detail.uid?.toLong() ?: 0L,
            detail.nick,
            detail.portrait
        )
    }
}
