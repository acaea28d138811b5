/*
 * Renders About-screen state into one AboutUs binding, and kind decides how the value is read.
 * Kind 0 treats it as a nullable UpdateVersionResponse that drives the version tip image and arms
 * the version row click. Any other kind treats it as a VersionInfo whose name, version and icon
 * are copied into the views.
 */
package com.calnonia.mine.fragment

import androidx.lifecycle.Observer
import com.calnonia.main.model.VersionInfo
import com.calnonia.main.model.response.UpdateVersionResponse
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils.setVisibleOrGone
import app.binding.AboutUs

class AboutUsObserver(
    val viewBinding: AboutUs,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as UpdateVersionResponse?
                viewBinding.versionTipImage.setVisibleOrGone(response?.is_latest_version ?: true)
                viewBinding.versionLayout.setDefaultDebounceClick(versionClickHandler)
            }

            else -> {
                val info = value as VersionInfo
                viewBinding.run {
                    appNameText.text = info.applicationName
                    // Both version labels get the same text, for example v1.3.00.
                    versionText.text = "v${info.versionName}"
                    appVersionText.text = "v${info.versionName}"
                    appIcon.setImageResource(info.applicationIcon)
                }
            }
        }
    }
}
