/*
 * Restyles the two gender toggles and the avatar each time the selected gender changes. The
 * selected side gets its accent background with white text. The other side gets a neutral
 * background with accent-coloured text. A null gender styles both sides as unselected. The avatar
 * image prefers the view's avatarPath and falls back to the default portrait for the gender.
 */
package com.calnonia.signup

import androidx.core.content.ContextCompat as ColorResolver
import com.calnonia.login.user.Female.INSTANCE as Female
import com.calnonia.login.user.Gender
import com.calnonia.login.user.Male.INSTANCE as Male
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.app.AppContext
import com.vallelia.common.R as CommonR

private class GenderStyleObserver(private val view: SignUpView) : (Gender?) -> Unit {
    override fun invoke(value: Gender?) {
        val isMale = value == Male
        val isFemale = value == Female
        view.binding.maleBg.setBgColor(if (isMale) view.activity.getColor(R.color.common_color_secondary_blue) else view.activity.getColor(CommonR.color.color_text_0))
        view.binding.maleText.setTextColor(ColorResolver.getColor(AppContext.application!!, if (isMale) R.color.white else R.color.common_color_secondary_blue))
        view.binding.femaleBg.setBgColor(if (isFemale) view.activity.getColor(R.color.common_color_secondary_pink) else view.activity.getColor(CommonR.color.color_text_0))
        view.binding.femaleText.setTextColor(ColorResolver.getColor(AppContext.application!!, if (isFemale) R.color.white else R.color.common_color_secondary_pink))
        // An empty avatarPath means no upload has succeeded yet. Only Female picks the female
        // portrait, so a null or Male gender gets the male portrait.
        val avatar =
            if (view.avatarPath.isEmpty()) {
                if (isFemale) view.femalePortrait else view.malePortrait
            } else {
                view.avatarPath
            }
        ImageUtils.loadImage(view.binding.avatarImg, avatar)
    }
}
