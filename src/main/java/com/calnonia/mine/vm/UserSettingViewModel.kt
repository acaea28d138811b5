/*
 * Queries the user settings through UserApi in a coroutine tied to the view model and stores the
 * response in the saved state handle under a fixed key.
 */
package com.calnonia.mine.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.UserApi
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.launch

class UserSettingViewModel : NormalViewModel {

    constructor() : super()

    constructor(savedStateHandle: SavedStateHandle) : super(savedStateHandle)

    fun refreshPrivacyPermissionsSetting(){
        viewModelScope.launch {
            // Without a saved state handle the refresh ends before any API call is made.
            val savedHandle = savedHandler ?: return@launch
            val responseSetting = UiUtils.callApi(UserApi::class.java) {
                querySetting()
            }
            savedHandle.put("PrivacypermissionsState_key",
                responseSetting)
        }
    }
}
