/*
 * Creates and binds the row for each ranked user below the top three. P inflates
 * RankNormalItemBinding without attaching it to the parent and wraps it in a
 * RankListItemViewHolder. O then fills that holder from the wrapper's normalItem: position,
 * portrait, head frame, name, flag, level, score and title plaque. A portrait tap opens that
 * user's profile. rankType, fixed at construction, picks whether wealth or charm level and icon
 * are shown.
 */
package com.calnonia.rank.charm.view.list.viewholder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import com.calnonia.main.R
import com.calnonia.main.base.formatCount
import com.calnonia.main.base.load
import com.calnonia.main.base.loadImage
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.calnonia.rank.charm.view.list.DataWrapper
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.RankNormalItemBinding

class RankListNormalDelegation(
    private val rankType: Int
) : r_2<DataWrapper, RankListItemViewHolder>() {
    override fun P(context: Context, parent: ViewGroup): RankListItemViewHolder {
        val binding = RankNormalItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RankListItemViewHolder(binding)
    }

    override fun O(holder: RankListItemViewHolder, wrapper: DataWrapper) {
        val binding = holder.binding
        // When normalItem is null, nothing in the row is bound.
        wrapper.normalItem?.run {
            binding.indexView.text = rank.toString()
            binding.portraitView.apply {
                loadImage(portrait) {
                    placeholder(R.drawable.ic_rank_portrait_def)
                }
                // The click is wired on every bind, so it always opens the user bound most
                // recently. A null uid or a missing context makes the tap do nothing.
                setDefaultDebounceClick {
                    it.context?.run {
                        uid?.toLong()?.let { userId ->
                            val intent = Intent(this, UserInfoActivity::class.java)
                            intent.putExtra(
                                "user_info_state_key",
                                UserInfoState(userId, null)
                            )
                            startActivity(intent)
                        }
                    }
                }
            }
            binding.portraitFrameView.setupHeadFrame(headFrame)
            binding.nameView.apply {
                // A null or blank nick hides nameView;
                // countryFlag below works the same way.
                if (!nick.isNullOrBlank()) {
                    visibility = View.VISIBLE
                    text = nick
                } else {
                    visibility = View.GONE
                    text = null
                }
            }
            binding.flagView.apply {
                if (!countryFlag.isNullOrBlank()) {
                    visibility = View.VISIBLE
                    load(countryFlag)
                } else {
                    visibility = View.GONE
                }
            }
            // 1 = wealth ranking, 2 = charm ranking
            when (rankType) {
                1 -> {
                    if (null != wealthLevel) {
                        binding.levelView.visibility = View.VISIBLE
                        binding.levelView.bindLevel(wealthLevel)
                    } else {
                        binding.levelView.visibility = View.GONE
                    }
                    // A null score counts as 0, so a null, zero or negative score clears both the
                    // icon and the value. A score of 1200, for example, shows the wealth flag with
                    // formatCount(1200).
                    if ((score ?: 0L) > 0) {
                        binding.iconView.setImageResource(R.drawable.ic_rank_wealth_flag)
                        binding.valueView.text = score?.let { formatCount(it) }
                    } else {
                        binding.iconView.setImageDrawable(null)
                        binding.valueView.text = null
                    }
                }
                2 -> {
                    if (null != charmLevel) {
                        binding.levelView.visibility = View.VISIBLE
                        binding.levelView.bindLevel(charmLevel)
                    } else {
                        binding.levelView.visibility = View.GONE
                    }
                    if ((score ?: 0L) > 0) {
                        binding.iconView.setImageResource(R.drawable.ic_rank_charm_flag)
                        binding.valueView.text = score?.let { formatCount(it) }
                    } else {
                        binding.iconView.setImageDrawable(null)
                        binding.valueView.text = null
                    }
                }
            }
            // The title plaque is set after the type-specific fields, for every row whose
            // normalItem is present.
            binding.titleView.setupPlaque(titlePlaque)
        }
    }
}
