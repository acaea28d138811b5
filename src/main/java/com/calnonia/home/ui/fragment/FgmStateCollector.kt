/*
 * Pushes each emitted value onto one of three screens, chosen by the stateKind fixed at
 * construction. The owner and the value are both cast to match that kind, so a mismatched pair
 * throws ClassCastException on emit.
 */
package com.calnonia.home.ui.fragment

import android.view.View

import app.binding.ContactFragmentBinding

import com.calnonia.home.vm.IndexRecommendUiState
import com.calnonia.main.R
import com.calnonia.main.utils.LayerImageBinder
import com.calnonia.main.view.UidShowPage as UserIdStyle
import com.vallelia.common.util.CoilImageEngine
import com.vallelia.common.util.UiUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies collected UI state to a screen.
 *
 * stateKind 0: owner is the contact page binding, value hides its empty layout.
 * stateKind 1: owner is HomeFgm, value is its IndexRecommendUiState.
 * any other stateKind: owner is MineFgm, value is its MinePageUIState.
 */
class FgmStateCollector(
    private val owner: Any,
    private val stateKind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (stateKind) {
            0 -> {
                val hide = value as Boolean
                (owner as ContactFragmentBinding).emptyLayout.visibility = if (hide) View.GONE else View.VISIBLE
            }
            1 -> {
                // The empty layout's flag is state.totalPage > 0, so it switches only between a
                // zero and a non-zero page count.
                val state = value as IndexRecommendUiState
                UiUtils.setVisibleOrGone(
                    (owner as HomeFgm).viewBinding.idEmptyLayout,
                    state.totalPage > 0
                )
            }
            else -> {
                val state = value as MineFgm.Companion.MinePageUIState
                val fgm = owner as MineFgm
                val userInfo = state.userInfo
                // A null userInfo leaves every MineFgm view as it was.
                if (userInfo != null) {
                    fgm.viewBinding.selfNameTv.text = userInfo.nick

                    LayerImageBinder.bindDetail(fgm.viewBinding.userHeaderVipIv, userInfo)

                    val idInfo = userInfo.userIdLevelInfo
                    // A missing uid is shown as 0. A missing userIdLevelInfo passes a null premium
                    // number, level and color level.
                    fgm.viewBinding.uidView.bindUid(
                        userInfo.uid ?: 0,
                        idInfo?.premiumNum,
                        idInfo?.level,
                        idInfo?.changeColorLevel,
                        UserIdStyle.MINE
                    )

                    // Only gender 1 picks the female icon; any other value, null included, picks
                    // the male one.
                    val genderResId = if (userInfo.gender == 1) R.drawable.ic_self_sex_female else R.drawable.ic_self_sex_male
                    fgm.viewBinding.selfSexInfoIV.setImageResource(genderResId)

                    // Each layout's flag is true when its level object is null, and the text set
                    // below then reads 0; for example, a null wealthLevel gives "0".
                    UiUtils.setVisibleOrGone(fgm.viewBinding.idWealthNumberLayout, userInfo.wealthLevel == null)
                    UiUtils.setVisibleOrGone(fgm.viewBinding.idCharmNumberLayout, userInfo.charmLevel == null)

                    fgm.viewBinding.idWealthNumberTv.text = (userInfo.wealthLevel?.level ?: 0).toString()
                    fgm.viewBinding.idCharmNumberTv.text = (userInfo.charmLevel?.level ?: 0).toString()
                    CoilImageEngine.loadCountryFlag(fgm.viewBinding.idCountryIv, userInfo)
                }
            }
        }
    }
}
