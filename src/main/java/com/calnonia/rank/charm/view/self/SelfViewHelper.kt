/*
 * Fills the current user's own row beneath a charm or wealth ranking from a SelfRankResult. The
 * constructor sets both flag icons once from viewType, with 1 for wealth and 2 for charm. setup
 * then hides both rows and shows just one: the ranked row when onRank is true, or otherwise the
 * distance row with diffScore. The ranked row's portrait uses the shared PortraitPlaceholder and
 * OpenUserInfoClick, so tapping it opens the logged-in user's profile.
 */
package com.calnonia.rank.charm.view.self

import android.view.View
import app.binding.RankCharmWealthSubBinding
import com.calnonia.main.R
import com.calnonia.main.base.formatCount
import com.calnonia.main.base.loadImage
import com.calnonia.main.base.loadImageUrl
import com.calnonia.rank.charm.api.bean.SelfRankResult
import com.vallelia.common.base.setDefaultDebounceClick

class SelfViewHelper(val viewType: Int, val binding: RankCharmWealthSubBinding) {
    init {
        binding.apply {
            when (viewType) {
                1 -> {
                    icon.setImageResource(R.drawable.ic_rank_wealth_flag)
                    selfDistanceIcon.setImageResource(R.drawable.ic_rank_wealth_flag)
                }

                2 -> {
                    icon.setImageResource(R.drawable.ic_rank_charm_flag)
                    selfDistanceIcon.setImageResource(R.drawable.ic_rank_charm_flag)
                }
            }
        }
    }

    fun setup(user: SelfRankResult) {
        binding.apply {
            // Both rows start hidden so each call shows only the one chosen below. A null onRank
            // is handled the same as false.
            selfView.visibility = View.GONE
            selfDistanceView.visibility = View.GONE

            if (user.onRank == true) {
                selfView.visibility = View.VISIBLE
                val rank = user.rank
                // A null rank is compared as 0. Ranks above 99 collapse to a short label, so 150
                // gives "99+" and 7 gives "7".
                index.text = if ((rank ?: 0) > 99) "99+" else rank.toString()
                portraitView.loadImage(user.portrait, PortraitPlaceholder)
                portraitView.setDefaultDebounceClick(OpenUserInfoClick)
                portraitFrame.setupHeadFrame(user.headFrame)
                if (!user.nick.isNullOrBlank()) {
                    nameView.visibility = View.VISIBLE
                    nameView.text = user.nick
                }
                if (!user.countryFlag.isNullOrBlank()) {
                    flagView.visibility = View.VISIBLE
                    flagView.loadImageUrl(user.countryFlag)
                }

                when (viewType) {
                    1 -> {
                        if (user.wealthLevel != null) {
                            levelView.visibility = View.VISIBLE
                            levelView.bindLevel(user.wealthLevel)
                        }
                        // A null score counts as 0, so only a positive score sets the icon and the
                        // formatted value.
                        if ((user.score ?: 0L) > 0L) {
                            icon.setImageResource(R.drawable.ic_rank_wealth_flag)
                            value.text = user.score?.formatCount()
                        }
                    }

                    2 -> {
                        if (user.charmLevel != null) {
                            levelView.visibility = View.VISIBLE
                            levelView.bindLevel(user.charmLevel)
                        }
                        if ((user.score ?: 0L) > 0L) {
                            icon.setImageResource(R.drawable.ic_rank_charm_flag)
                            value.text = user.score?.formatCount()
                        }
                    }
                }
                title.setTitlePlaque(user.titlePlaque)
            } else {
                // Off the rank, only the score gap is shown. A null diffScore sets the text to
                // null.
                selfDistanceView.visibility = View.VISIBLE
                selfDistanceValue.text = user.diffScore?.formatCount()
            }
        }
    }
}
