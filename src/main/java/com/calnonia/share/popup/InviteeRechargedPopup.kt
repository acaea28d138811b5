/*
 * Centered dialog that shows rewardTemplate with the [nick] and [reward_num] placeholders filled
 * in, using nickname and a fixed reward of zero. Both buttons only dismiss it. nickname and
 * rewardTemplate are read once in onCreate, so they must be set before the dialog is shown; left
 * at their empty defaults, the text is empty.
 */
package com.calnonia.share.popup

import android.content.Context
import android.view.ViewGroup
import app.binding.PopupShareInviteeRechargedBinding
import com.calnonia.main.R
import com.lxj.xpopup.core.CenterPopupView
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.SpannableTextBuilder

class InviteeRechargedPopup(context: Context) : CenterPopupView(context) {

    private val viewBinding by lazy { PopupShareInviteeRechargedBinding.bind(popupImplView) }

    var nickname: String = ""
    var rewardTemplate: String = ""
    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_invitee_recharged
    }

    override fun onCreate() {
        viewBinding.txtSubmit.setDefaultDebounceClick { dismiss() }
        viewBinding.txtCancel.setDefaultDebounceClick { dismiss() }
        // Shows the same constant zero that fills [reward_num] below.
        viewBinding.awardCount.text = DEFAULT_VALUE.toString()

        // Each placeholder is wrapped in [|] markers and then split, so every token becomes a
        // whole piece that the when can match. For example, "[nick] won [reward_num]" gives ["",
        // "[nick]", " won ", "[reward_num]", ""]. Empty pieces append nothing.
        rewardTemplate.replace("[nick]", "[|][nick][|]")
            .replace("[reward_num]", "[|][reward_num][|]")
            .split("[|]")
            .let {
                SpannableTextBuilder(viewBinding.describe).apply {
                    it.forEach { s ->
                        when (s) {
                            "[nick]" -> append(s.replace("[nick]", nickname))
                            "[reward_num]" -> {
                                append(s.replace("[reward_num]", DEFAULT_VALUE.toString()))
                                color = getColorRes(R.color.color_primary)
                            }
                            else -> append(s)
                        }
                    }
                }.build()
            }
    }

    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
