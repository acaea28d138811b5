/*
 * Sets up a gift wall when given a lifecycle owner: it registers LiveData observers for the gift
 * response, wealth level, users, selected users, gift count, gift sums and balance, attaches click
 * handlers, and launches coroutines that load wealth level, activity data and coins. The
 * wealth-level coroutine writes its result into the wall's view model store under the key the
 * wealth-level observer watches, so the fetch reaches the UI through that LiveData. Every observer
 * is bound to the owner, so updates stop when its lifecycle ends.
 */
package com.calnonia.gift

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.UserApi
import com.calnonia.fn.ui.activity.ActionClickListener
import com.calnonia.main.R
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.main.model.User
import com.calnonia.main.model.response.GiftWallResponse
import com.calnonia.user.UserDetail
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.delay

internal class RefreshObserver(private val wall: GiftWallView) : (LifecycleOwner) -> Unit {

    override fun invoke(owner: LifecycleOwner) {
        CoroutineLauncher.launch(owner.lifecycleScope) {
            // The gift response lookup waits 100 ms; if the host still has no context then, no
            // observer is registered.
            delay(100)
            wall.host.findContext()?.let {
                UiUtils.getLiveData<GiftWallResponse?>(it, "GIFT_RES_KEY")
                    ?.observe(owner, InitWallRequest(wall, owner))
            }
        }
        wall.viewBinding.idExpLayout.setDefaultDebounceClick(WealthLevelClickAction)
        // 观察财富等级
        wall.viewModelStore?.let { store ->
            store.getLiveData<UserDetail>("WEALTH_LEVEL_KEY")?.observe(owner, WealthLevelObserver(wall))
        }
        // 获取财富等级
        CoroutineLauncher.launch(owner.lifecycleScope) {
            val wealthLevelInfo = UiUtils.callApi(UserApi::class.java) {
                wealthLevelInfo()
            }
            // A null API result leaves the stored value untouched, so WealthLevelObserver gets no
            // update.
            if (wealthLevelInfo != null) {
                wall.viewModelStore?.put("WEALTH_LEVEL_KEY", wealthLevelInfo)
            }
        }

        val ctx = wall.host.findContext()
        // Requires the host to have a context at this point: a null here throws, unlike the
        // guarded lookup in the first coroutine.
        val resources = ctx!!.resources
        val resources1 = wall.host.findContext()!!.resources
        val colorPrimaryInt = resources.getColor(R.color.color_primary)
        val color8 = resources1.getColor(com.vallelia.common.R.color.color_text_8)
        // ARGB string with alpha 0x80 (128 of 255) over white, so white at about half opacity,
        // passed to UsersColorObserver.
        val white60 = Color.parseColor("#80FFFFFF")

        wall.viewBinding.idUsersRv.addItemDecoration(SpaceItemDecoration(1))

        UiUtils.getLiveData<MutableList<User>>(
            wall.host.findContext(),
            "USERS_KEY"
        )?.observe(owner, UsersObserver(wall))

        // 观察users变化,更新UI颜色
        UiUtils.getLiveData<MutableList<User>>(
            wall.host.findContext(),
            "USERS_KEY"
        )?.observe(
            owner,
            UsersColorObserver(wall, colorPrimaryInt, white60, color8)
        )

        val n = dpToPxInt(11).toFloat()
        // Filled rounded rectangle in the primary color with 11 dp corners, passed with the
        // outlined variant below to SelectUsersObserver.
        val drawable2 = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colorPrimaryInt)
            cornerRadius = n
        }
        val i = dpToPxInt(11).toFloat()
        val i1 = dpToPxInt(1)
        // Outline-only variant: 1 dp primary-color stroke, transparent fill, same 11 dp corners.
        val selectUsersAcUser = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(i1, colorPrimaryInt)
                setColor(Color.TRANSPARENT)
                cornerRadius = i
            }
        val company1 = getColorRes(R.color.color_primary)

        UiUtils.getLiveData<List<User>>(
            wall.host.findContext(),
            "SELECT_USERS_KEY"
        )?.observe(
            owner,
            SelectUsersObserver(
                wall,
                drawable2,
                company1,
                selectUsersAcUser
            )
        )

        wall.viewBinding.idAllTv.setDefaultDebounceClick(AllClickAction(wall))
        wall.viewModelStore?.getLiveData("GIFT_COUNT", 1)
            ?.observe(owner, GiftCountObserver(wall))
        // The integer chooses the click action: 2 for the gift-count layout, 0 for the coin text
        // and 1 for recharge below.
        wall.viewBinding.idGiftCountLayout.setOnClickListener(GiftWallClickListener(wall, 2))

        (wall.viewModel as NormalViewModel).liveDataStore()?.getLiveData<List<SumGift>>("giftSumList")
            ?.observe(owner, GiftSumListObserver(wall))
        CoroutineLauncher.launch(owner.lifecycleScope, block = GiftActivityLoader(wall, owner))
        wall.viewBinding.idActivityLayout.setOnClickListener(ActionClickListener(2))
        wall.viewBinding.idCoinTv.setOnClickListener(GiftWallClickListener(wall, 0))
        wall.viewBinding.idRechargeTv.setOnClickListener(GiftWallClickListener(wall, 1))
        CoroutineLauncher.launch(owner.lifecycleScope, block = UserCoinLoader(wall))
        // The observer receives whatever balance result is stored under UserBalanceResponse.
        wall.viewModelStore?.getLiveData<FinanceBalanceResult?>("UserBalanceResponse")?.observe(owner, UserCoinObserver(wall))
    }
}
