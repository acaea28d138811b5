/*
 * Fills the user card from each UserDetail the repository delivers and ignores null deliveries.
 * Optional fields fall back to defaults or leave their views hidden.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.calnonia.main.base.load
import com.calnonia.main.base.loadImage
import com.calnonia.main.view.CardIdPage
import com.calnonia.user.UserDetail
import com.vallelia.common.base.dpToPxInt
import app.binding.TitlePlaqueChildImageBinding

class UserDetailObserver(private val owner: ChatroomUserView) : (UserDetail?) -> Unit {
    override fun invoke(detail: UserDetail?) {
        if (detail == null) {
            return
        }
        owner.viewBinding.apply {
            portraitView.loadImage(detail.portrait, PortraitLoadListener)
            portraitFrameView.setupHeadFrame(detail.headFrame)
            nameView.text = detail.nick
            // The badge shows only when both values are positive. A missing gender counts as -1
            // and a missing age as 0, so gender 1 with a null age hides it.
            if ((detail.gender ?: -1) > 0 && (detail.age ?: 0) > 0) {
                genderAgeView.isVisible = true
                genderAgeView.bindSexAge(detail.gender ?: 0, detail.age ?: 0)
            } else {
                genderAgeView.isVisible = false
            }
            // This branch only turns the flag on, so a blank flag leaves the view's existing
            // visibility unchanged.
            if (!detail.countryFlag.isNullOrBlank()) {
                flagImg.isVisible = true
                flagImg.load(detail.countryFlag)
            }
            // A missing level renders as "Lv.0", and level 12 renders as "Lv.12".
            wealthValueView.text = "Lv.${detail.wealthLevel?.level ?: 0}"
            wealthIconImage.load(detail.wealthLevel?.levelIcon)
            charmValueView.text = "Lv.${detail.charmLevel?.level ?: 0}"
            charmIconImage.load(detail.charmLevel?.levelIcon)
            // Plaque views are appended without clearing the container first, so each delivery
            // adds one 26dp icon per plaque with 2dp side margins and a 5dp bottom margin. A null
            // list leaves the container untouched.
            detail.titlePlaque?.also {
                titleContainer.isVisible = true
                it.forEach { item ->
                    val layoutParams = FlexboxLayout.LayoutParams(26.dpToPxInt(), 26.dpToPxInt())
                    layoutParams.marginStart = 2.dpToPxInt()
                    layoutParams.marginEnd = 2.dpToPxInt()
                    layoutParams.bottomMargin = 5.dpToPxInt()
                    // attachToRoot is false, so addView attaches the view with the Flexbox params
                    // built above.
                    val imageView =
                        TitlePlaqueChildImageBinding.inflate(
                            LayoutInflater.from(titleContainer.context),
                            titleContainer,
                            false
                        ).root
                    imageView.load(item.url)
                    titleContainer.addView(imageView, layoutParams)
                }
            }
            // Each userIdLevelInfo value is null when that info is absent, and the badge is drawn
            // in the user-card style.
            uidView.bindUserId(
                detail.uid,
                detail.userIdLevelInfo?.premiumNum,
                detail.userIdLevelInfo?.level,
                detail.userIdLevelInfo?.changeColorLevel,
                CardIdPage.USER_CARD
            )
        }
    }
}
