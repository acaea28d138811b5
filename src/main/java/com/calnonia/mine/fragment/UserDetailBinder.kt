/*
 * Flow collector that binds a UserDetail onto the profile-edit views. Each emission fills the
 * text, avatar, id badge, gender, birthday and country views, and sets debounced click actions on
 * the editable rows. A null value leaves the screen unchanged. The listeners are set again on
 * every emission, and the actions built here capture that emission's detail.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.view.UserIdViewConfig
import com.calnonia.user.UserDetail
import com.vallelia.common.base.DebounceClickListener
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.CoilImageEngine
import app.binding.UserEditBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UserDetailBinder(
    val binding: UserEditBinding,
    val fragment: UserEditFragment,
) : FlowCollector<Any?> {

    // Fills the edit screen with the user's details and wires up its click handlers.
    override suspend fun emit(value: Any?) {
        // A value that is not a UserDetail throws ClassCastException; a null value skips all
        // binding.
        val featureString = value as UserDetail?
        featureString?.let { userDetail ->
            binding.apply {
                // The cover action is built from the fragment alone and does not depend on this
                // emission's detail.
                coverImage.setDefaultDebounceClick(CoverClickAction(fragment = fragment))
                personalSignText.text = userDetail.description
                nickText.text = userDetail.nick
                ImageUtils.loadImage(coverImage, userDetail.portrait)
                val userIdLevelInfo = userDetail.userIdLevelInfo
                // The uid comes from the login session, not from the detail. All three level
                // fields become null when userIdLevelInfo is null.
                uidView.setUserIdInfo(
                    LoginSessionStore.getUid(),
                    userIdLevelInfo?.premiumNum,
                    userIdLevelInfo?.level,
                    userIdLevelInfo?.changeColorLevel,
                    UserIdViewConfig.DEFAULT
                )
                val gender = userDetail.gender
                // Gender 1 selects the female icon and label. Any other value, including unknown
                // ones, shows male.
                genderIcon.setImageResource(
                    if (gender == 1) {
                        R.drawable.ic_self_sex_female
                    } else {
                        R.drawable.ic_self_sex_male
                    }
                )
                genderText.setText(
                    if (gender == 1) {
                        R.string.user_female_str
                    } else {
                        R.string.user_man_str
                    }
                )
                birthdayText.text = userDetail.birth
                nickLayout.setDefaultDebounceClick(
                    NickClickAction(fragment, userDetail)
                )
                nationalityLayout.setDefaultDebounceClick(NationalityClickAction)
                // The sign text and its layout share one debounce timestamp.
                val signClickAction = SignClickAction(fragment, userDetail)
                // A new LongRef is made on every emission, so each rebinding starts the shared
                // timing afresh from its initial value.
                val lastClickTime = Ref.LongRef()
                arrayOf<View>(personalSignText, personalSignLayout).forEach { view ->
                    view.setOnClickListener(DebounceClickListener(lastClickTime, 500L, signClickAction, 0))
                }
                photoLayout.setDefaultDebounceClick(PhotoClickAction(fragment))
                // BirthdayClickAction is the only action given the binding as well as the fragment
                // and the detail.
                birthdayLayout.setDefaultDebounceClick(
                    BirthdayClickAction(fragment, binding, userDetail)
                )
                // The flag is loaded from the whole detail, while the country name text below
                // comes only from countryName.
                CoilImageEngine.loadCountryFlag(nationalityIcon, userDetail)
                nationalityText.text = userDetail.countryName
            }
        }
    }
}
