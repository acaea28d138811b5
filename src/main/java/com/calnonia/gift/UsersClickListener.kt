/*
 * Toggles select-all: clears the selection when isSameUserCount() holds, else takes the current
 * "USERS_KEY" users, or null without that live data.
 */
package com.calnonia.gift

import android.view.View
import com.calnonia.main.model.User
import com.vallelia.common.util.UiUtils

internal class UsersClickListener(private val view: GiftWallView) : (View) -> Unit {
    override fun invoke(p1: View) {
        val s = if (view.isSameUserCount()) ArrayList<User>() else UiUtils.getLiveData<List<User>>(view.host.stateOwner(), "USERS_KEY")?.value
        view.selectUsers = s
    }
}
