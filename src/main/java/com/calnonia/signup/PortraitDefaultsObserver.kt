/*
 * Reads the default male and female portraits from the global config. When the config has no
 * portrait entry, it falls back to bundled mipmap resource URIs. It then shows the portrait for
 * the current gender as the avatar with default status.
 */
package com.calnonia.signup

import com.calnonia.config.api.GlobalConfig
import com.calnonia.main.R
import com.calnonia.login.user.Female.INSTANCE as Female
import com.vallelia.common.util.UiUtils

private class PortraitDefaultsObserver(private val view: SignUpView) :
    (GlobalConfig) -> Unit {
    override fun invoke(it: GlobalConfig) {
        view.malePortrait =
            it.defPortrait?.malePortrait
                ?: UiUtils.getResourceUri(R.mipmap.ic_default_sign_man, view.activity)

        view.femalePortrait =
            it.defPortrait?.femalePortrait
                ?: UiUtils.getResourceUri(R.mipmap.ic_default_sign_woman, view.activity)

        // Any gender other than Female, including null, shows the male portrait.
        view.updateAvatar(
            DefaultAvatarStatus,
            if (view.gender.value == Female) view.femalePortrait else view.malePortrait,
        )
    }
}
