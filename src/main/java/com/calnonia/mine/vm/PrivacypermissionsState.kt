package com.calnonia.mine.vm

import com.calnonia.main.model.response.AppSwitchResult

/**
 * result is null when the response was missing or had no app_switch_result.
 */
data class PrivacypermissionsState(val result: AppSwitchResult?)

/** The state under the names the privacy page reads. */
typealias PrivacyPermissionsState = PrivacypermissionsState

val PrivacypermissionsState.appSwitchResult: AppSwitchResult? get() = result
