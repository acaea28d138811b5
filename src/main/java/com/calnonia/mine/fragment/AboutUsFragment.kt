/*
 * Fills the about screen: it wires the back, privacy and user-agreement clicks, then stores a
 * VersionInfo for this build in viewModelData and renders it through AboutUsObserver with kind 1.
 * When the host application offers local saved state, it also watches UPDATE_VERSION_KEY with kind
 * 0 for the update marker. Both observers share the same binding and are bound to
 * viewLifecycleOwner.
 */
package com.calnonia.mine.fragment

import android.content.pm.PackageManager
import androidx.viewbinding.ViewBinding
import com.calnonia.main.R
import com.calnonia.main.model.VersionInfo
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.UiUtils
import app.binding.AboutUs
import host.ActivityHostApplication

class AboutUsFragment : BaseViewBindingFragment<AboutUs>() {

    public override fun safeOnViewCreated(binding: AboutUs) {
        val viewBinding = binding as AboutUs
        (AppContext.application!! as? ActivityHostApplication)?.getLocalSavedState()?.let {
            UiUtils.observeValue("UPDATE_VERSION_KEY", viewLifecycleOwner, it, false, AboutUsObserver(viewBinding, 0))
        }

        viewBinding.run {
            backImage.setDefaultDebounceClick(backClickHandler(this@AboutUsFragment))
            privacyLayout.setDefaultDebounceClick(privacyClickHandler(this@AboutUsFragment))
            userAgreementLayout.setDefaultDebounceClick(userAgreementClickHandler(this@AboutUsFragment))
        }

        // The value is stored before its observer is attached below; version name 1.3.00 is later
        // shown as v1.3.00.
        UiUtils.putValue("VersionInfo", viewModelData, VersionInfo(
            "1.3.00",
            1300, R.mipmap.ic_launcher_round,
            AppContext.context!!.run {
                packageManager.getApplicationLabel(packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo!!)
            }
        ))
        UiUtils.observeValue("VersionInfo", viewLifecycleOwner, viewModelData, false, AboutUsObserver(viewBinding, 1))
    }

    companion object {
        @JvmField
        val defaultFlag: Int = 0
    }
}
