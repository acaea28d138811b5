/*
 * Shows two privacy switches, user level visibility and follow/fan list visibility, and lets the
 * user change each one through an option dialog. Settings arrive as a UserSettingResponse from the
 * view model's saved-state flow, are wrapped in a PrivacyPermissionsState, and are passed to
 * changePrivacyPermissions, which sets the level label and rebinds both click handlers. A change
 * sends a SettingRequest through UserApi and then calls refreshPrivacyPermissionsSetting again.
 * The collector is launched before the first refresh.
 */
package com.calnonia.mine.fragment

import androidx.compose.animation.core.h1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import api.UserApi
import binding.FragmentPrivacyPermissionsBinding
import com.calnonia.main.R
import com.calnonia.main.model.request.SettingRequest
import com.calnonia.main.model.response.UserSettingResponse
import com.calnonia.mine.MoreOptionsDialog
import com.calnonia.mine.vm.PrivacyPermissionsState
import com.calnonia.mine.vm.appSwitchResult
import com.calnonia.mine.vm.UserSettingViewModel
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.ToastUtils
import com.vallelia.common.util.UiUtils
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.map

class PrivacyPermissionsFragment : BaseViewBindingFragment<FragmentPrivacyPermissionsBinding>() {

    companion object {

        /**
         * Serves as both the fallback switch value and the fallback key; a key equal to it means
         * no request is ever sent.
         */
        private const val DEFAULT_CODE = 0

        /**
         * Runs on every emitted state and reinstalls both click listeners, so each dialog callback
         * captures the latest state. A null state still installs them, but code and key then fall
         * back to DEFAULT_CODE and nothing is sent.
         */
        fun changePrivacyPermissions(
            state: PrivacyPermissionsState?,
            config: PrivacyPermissionsFragment,
        ) {
            config.viewBinding.idUserLevelLayout.setDefaultDebounceClick {
                // Read when the click happens, from the state captured by this call; it is 0 when
                // the level switch object is missing.
                val code = state?.appSwitchResult?.level_switch_obj?.level_switch ?: DEFAULT_CODE
                PrivacyOptionsDialog().apply {
                    selectCallback = {
                        // Option 0 selects switch value 1, option 1 selects 2; other options change nothing
                        val selectCode = when {
                            it == 0 -> 1
                            it < 2 -> 2
                            else -> code
                        }
                        val key = state?.appSwitchResult?.level_switch_obj?.level_key
                            ?: DEFAULT_CODE
                        if (selectCode != code && key != DEFAULT_CODE) {
                            // Example: the current switch is 2 and the user picks option 0, so
                            // selectCode becomes 1, which differs, and SettingRequest(key, 1) is
                            // sent. If the user picks option 1 instead, selectCode is 2, which
                            // equals code, so no call is made.
                            CoroutineLauncher.launch(config.lifecycleScope) {
                                // Any error message is shown as a toast. The refresh runs whether
                                // or not the call failed, so the screen reloads the settings in
                                // both cases.
                                UiUtils.callApi(
                                    UserApi::class.java,
                                    onResult = {
                                        it.errorMsg?.apply {
                                            ToastUtils.show(this, config.requireActivity())
                                        }
                                        config.viewModel.refreshPrivacyPermissionsSetting()
                                    }
                                ) {
                                    it.setUserSetting(
                                        SettingRequest(key, selectCode)
                                    )
                                }
                            }
                        }
                    }
                }.show(config.childFragmentManager, "UserLevelDialog")
            }
            UiUtils.setVisibleOrGone(
                config.viewBinding.idUserLevelLayout,
                state?.appSwitchResult == null
            )
            if (state != null) {
                // The value 1 gets the publicly visible label and 2 gets the privacy label; any
                // other value or null clears the text.
                val value = when (state.appSwitchResult?.level_switch_obj?.level_switch) {
                    1 -> config.getString(R.string.set_publicly_visible_label)
                    2 -> config.getString(R.string.set_privacy_label)
                    else -> ""
                }
                config.viewBinding.userLevelTextView.text = value
            }
            // Same selection rules as the level switch, but uses MoreOptionsDialog and the
            // follow_fan key and value.
            config.viewBinding.idFollowAndFanListLayout.setDefaultDebounceClick {
                val code =
                    state?.appSwitchResult?.follow_fan_obj?.follow_fan_switch ?: DEFAULT_CODE
                MoreOptionsDialog().apply {
                    listener = {
                        // Option 0 selects switch value 1, option 1 selects 2; other options change nothing
                        val selectCode = when {
                            it == 0 -> 1
                            it < 2 -> 2
                            else -> code
                        }
                        val key = state?.appSwitchResult?.follow_fan_obj?.follow_fan_switch_key
                            ?: DEFAULT_CODE
                        if (selectCode != code && key != DEFAULT_CODE) {
                            CoroutineLauncher.launch(config.lifecycleScope) {
                                UiUtils.callApi(
                                    UserApi::class.java,
                                    onResult = {
                                        it.errorMsg?.apply {
                                            ToastUtils.show(this, config.requireActivity())
                                        }
                                        config.viewModel.refreshPrivacyPermissionsSetting()
                                    }
                                ) {
                                    it.setUserSetting(
                                        SettingRequest(key, selectCode)
                                    )
                                }
                            }
                        }
                    }
                }.show(config.childFragmentManager, "FollowAndFansListDialog")
            }
        }
    }

    /**
     * Also reached from the companion function through config.viewModel to trigger refreshes.
     */
    val viewModel: UserSettingViewModel by viewModels()

    override fun safeOnViewCreated(viewBinding: FragmentPrivacyPermissionsBinding) {
        viewBinding.apply {
            idback.setDefaultDebounceClick {
                // Back closes the whole hosting activity, not just this fragment.
                requireActivity().finish()
            }
            idBlackListLayout.setDefaultDebounceClick {
                h1_2.I(BlackListFragment::class.java, it.context, null)
            }
        }

        // The coroutine lives in viewModelScope, but flowWithLifecycle ties collection to the view
        // lifecycle, so it runs only while the view is at least started. If savedHandler is null,
        // nothing is collected.
        CoroutineLauncher.launch(viewModel.viewModelScope) {
            viewModel.savedHandler?.getStateFlow(
                "PrivacypermissionsState_key",
                UserSettingResponse()
            )?.map { PrivacyPermissionsState(it.app_switch_result) }
                ?.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                ?.collect {
                    changePrivacyPermissions(it, this@PrivacyPermissionsFragment)
                }
        }
        // Requests the current settings once when the view is created; later refreshes come only
        // from the dialog callbacks.
        viewModel.refreshPrivacyPermissionsSetting()
    }
}
