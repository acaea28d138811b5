/*
 * Applies the global config to MineFgm's entry layouts on the first change it receives, then
 * detaches.
 */
package com.calnonia.home.ui.fragment

import androidx.lifecycle.Observer

import com.calnonia.config.api.GlobalConfig
import com.calnonia.config.mng.GlobalConfigManager
import com.vallelia.common.util.UiUtils

import mode.AppMode

/**
 * One-shot global config observer that shows or hides MineFgm's entries.
 */
class MineFgmConfigObserver(
    private val fragment: MineFgm
) : Observer<GlobalConfig> {

    override fun onChanged(value: GlobalConfig) {
        val configData = GlobalConfigManager.configData
        // Because it removes itself before touching any views, later config changes skip this
        // observer.
        configData.removeObserver(this)
        val restricted = AppMode.isRestricted()
        val binding = fragment.viewBinding
        UiUtils.setVisibleOrGone(binding.diamondLayout, restricted)
        UiUtils.setVisibleOrGone(binding.fbLayout, !restricted)
        // The agency and anchor-data flags are true when restricted, when no config value is
        // present, or when their enable field is not exactly true.
        UiUtils.setVisibleOrGone(binding.agencyLayout, restricted || configData.value?.isAgencyEnable != true)
        UiUtils.setVisibleOrGone(binding.rechargeLayout, restricted)
        UiUtils.setVisibleOrGone(binding.inviteFriendLayout, restricted)
        UiUtils.setVisibleOrGone(binding.dataAnchorLayout, restricted || configData.value?.isAnchorDataEnable != true)
    }
}
