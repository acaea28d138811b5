/*
 * Stores the given user list under SELECT_USERS_KEY, the key RefreshObserver watches for selected
 * users.
 */
package com.calnonia.gift

import com.calnonia.main.model.User
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.util.UiUtils

internal class SelectUsersSaver(private val value : List<User>) : (LiveDataStore?) -> Unit {

    override fun invoke(store: LiveDataStore?) {
        UiUtils.putValue("SELECT_USERS_KEY", store, value)
    }
}
