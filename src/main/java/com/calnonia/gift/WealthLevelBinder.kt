/*
 * Fills the wealth-level panel from a user detail and leaves it untouched when the detail is null.
 * Missing values fall back to 0 XP, a progress max of 100 and level 1.
 */
package com.calnonia.gift

import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.user.UserDetail

internal class WealthLevelBinder(val giftWall: GiftWallView): Function1<UserDetail?, Unit> {
    override fun invoke(userDetailModel: UserDetail?) {
        userDetailModel?.apply {
            giftWall.viewBinding.idWealthXpTv.text =
                "+${wealthLevel?.currentValue ?: 0}XP"
            giftWall.viewBinding.idWealthProgress.max =
                (wealthLevel?.currentLevelMax ?: 100).toInt()
            giftWall.viewBinding.idWealthProgress.progress = (wealthLevel?.currentValue?: 0).toInt()
            giftWall.viewBinding.idDistanceXpTv.text =
                "${giftWall.viewBinding.idNextLevelTv.resources.getString(
                    R.string.gift_distance_xp
                )} :${wealthLevel?.distanceNext ?: 0}"
            // The next level is the current level plus one, so level 4 shows 5 and a missing level
            // shows 2.
            giftWall.viewBinding.idNextLevelTv.text = "${(wealthLevel?.level?:1)+1}"

            ImageUtils.loadImage(
                giftWall.viewBinding.idWealthIv,
                wealthLevel?.levelLabel
            )

            giftWall.viewBinding.idCurrentLevelTv.text =
                "${wealthLevel?.level?.toString() ?: "1"}"
        }
    }
}
