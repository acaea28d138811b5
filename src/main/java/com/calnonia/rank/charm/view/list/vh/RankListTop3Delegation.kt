/*
 * Binds the three top-ranked users of a charm or wealth list into one list item built from
 * RankTopItem. The creation override inflates the layout and wraps it in RankListTop3ViewHolder.
 * The bind override reads the wrapper's top3Item list and fills the first, second and third slots
 * in order, each through setupPortrait and then bindInfo. The constructor's viewType picks the
 * level and flag icon that bindInfo shows: 1 means wealth and 2 means charm.
 */
package com.calnonia.rank.charm.view.list.vh

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.binding.RankTopInfoBinding
import app.binding.RankTopItem
import com.calnonia.main.R
import com.calnonia.main.base.formatCount
import com.calnonia.main.base.loadImage
import com.calnonia.main.base.loadImageUrl
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.calnonia.rank.charm.api.bean.RankUserResult
import com.calnonia.rank.charm.view.list.DataWrapper
import com.calnonia.rank.charm.view.list.viewholder.RankListTop3ViewHolder
import com.vallelia.common.base.setDebounceClick

/**
 * TOP3视图部分代理类
 */
class RankListTop3Delegation(val viewType: Int) :
    r_2<DataWrapper, RankListTop3ViewHolder>() {

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RankListTop3ViewHolder {
        // Inflated with attachToRoot false so that the list, not this call, adds the view to its
        // parent.
        val binding = RankTopItem.inflate(LayoutInflater.from(context), parent, false)
        return RankListTop3ViewHolder(binding)
    }

    // 设置头像
    fun setupPortrait(view: ImageFilterView, result: RankUserResult) {
        view.loadImage(result.portrait) {
            placeholder(R.drawable.ic_rank_portrait_def)
        }
        view.tag = result.uid
        // The click handler uses this Long, parsed once at bind time, rather than reading the tag
        // back.
        val uid = result.uid?.toLong()
        // Taps go through the debounce helper with 500 as its interval. The profile opens only
        // when both the parsed uid and the clicked view's context are non-null.
        view.setDebounceClick(500) {
            // 打开该用户的个人页面
            val context = it.context
            if (uid != null && context != null) {
                val intent = Intent(context, UserInfoActivity::class.java)
                // The profile screen reads a UserInfoState holding this uid, with null as its
                // second value, under the key user_info_state_key.
                intent.putExtra("user_info_state_key", UserInfoState(uid, null))
                context.startActivity(intent)
            }
        }
    }

    /**
     * Name, flag and level show only with a value; a blank or null value hides the view, so a
     * rebound slot keeps nothing of its previous user.
     */
    fun bindInfo(info: RankTopInfoBinding, result: RankUserResult) {
        if (!result.nick.isNullOrBlank()) {
            info.nameView.visibility = View.VISIBLE
            info.nameView.text = result.nick
        } else {
            info.nameView.visibility = View.GONE
            info.nameView.text = null
        }
        if (!result.countryFlag.isNullOrBlank()) {
            info.flagView.visibility = View.VISIBLE
            info.flagView.loadImageUrl(result.countryFlag)
        } else {
            info.flagView.visibility = View.GONE
        }
        info.title.setTitlePlaque(result.titlePlaque)

        // 设置财富和魅力等级
        when (viewType) {
            1 -> {
                if (result.wealthLevel != null) {
                    info.levelView.visibility = View.VISIBLE
                    info.levelView.bindLevel(result.wealthLevel)
                } else {
                    info.levelView.visibility = View.GONE
                }
                // A null score counts as 0, so a null, zero or negative score clears the icon and
                // value, while a score of 1500 shows the wealth flag and formatCount's text.
                if ((result.score ?: 0L) > 0L) {
                    info.icon.setImageResource(R.drawable.ic_rank_wealth_flag)
                    info.value.text = result.score?.formatCount()
                } else {
                    info.icon.setImageDrawable(null)
                    info.value.text = null
                }
            }

            2 -> {
                if (result.charmLevel != null) {
                    info.levelView.visibility = View.VISIBLE
                    info.levelView.bindLevel(result.charmLevel)
                } else {
                    info.levelView.visibility = View.GONE
                }
                if ((result.score ?: 0L) > 0L) {
                    info.icon.setImageResource(R.drawable.ic_rank_charm_flag)
                    info.value.text = result.score?.formatCount()
                } else {
                    info.icon.setImageDrawable(null)
                    info.value.text = null
                }
            }
        }
    }

    /**
     * Binds nothing when top3Item is null. Otherwise a slot is filled only when the list reaches
     * its index: a list of two fills the first two slots and leaves the third as it was.
     */
    override fun O(holder: RankListTop3ViewHolder, item: DataWrapper) {
        val binding = holder.binding
        val top3 = item.top3Item ?: return

        if (top3.isNotEmpty()) {
            val result = top3[0]
            // Hiding the empty notice marks the slot as holding a user before its portrait and
            // info are bound.
            binding.top1InfoView.emptyNoticeView.visibility = View.GONE
            setupPortrait(binding.top1PortraitView, result)
            bindInfo(binding.top1InfoView, result)
        }
        if (top3.size >= 2) {
            val result = top3[1]
            binding.top2InfoView.emptyNoticeView.visibility = View.GONE
            setupPortrait(binding.top2PortraitView, result)
            bindInfo(binding.top2InfoView, result)
        }
        if (top3.size >= 3) {
            val result = top3[2]
            binding.top3InfoView.emptyNoticeView.visibility = View.GONE
            setupPortrait(binding.top3PortraitView, result)
            bindInfo(binding.top3InfoView, result)
        }
    }
}
