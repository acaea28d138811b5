package com.calnonia.mine.vm

import com.calnonia.main.model.response.UserSettingResponse
import kotlinx.coroutines.flow.FlowCollector

// Maps each setting response to the privacy permissions state and forwards it
class PrivacyPermissionsMapper(@JvmField val upstream: FlowCollector<PrivacypermissionsState>) :
    FlowCollector<UserSettingResponse?> {

    override suspend fun emit(value: UserSettingResponse?) {
        // A null response still emits a state, with a null result, instead of being dropped.
        val ret = PrivacypermissionsState(value?.app_switch_result)
        upstream.emit(ret)
    }
}
