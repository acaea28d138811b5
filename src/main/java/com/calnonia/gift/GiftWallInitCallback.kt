/*
 * Binds the gift wall's tab pager from a gift wall response the first time a non-empty tab list
 * arrives, and requests the gift resources instead when the response is null. Before binding, it
 * picks the selected gift. That is either the earlier choice, matched by tab name and gift id, or
 * the first gift of the first tab that has gifts. Its tab and gift positions are stored under
 * "tabIndex" and "giftIndex" in the view model's state holder. Those positions are then read back
 * to open the pager on the chosen tab and to tell the page callback which gift to show as
 * selected. It also observes gift count changes and wires the send button.
 */
package com.calnonia.gift

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.calnonia.main.model.response.GiftWallResponse
import com.vallelia.common.base.setDefaultDebounceClick as onClick
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils

internal class GiftWallInitCallback(val giftWall: GiftWallView, private val lifecycleOwner: LifecycleOwner) : Function1<GiftWallResponse?, Unit> {
    override fun invoke(resp: GiftWallResponse?) {
        resp?.apply {

            // Once the pager has an adapter, later responses are ignored, so the wall is bound at
            // most once.
            if(giftWall.viewBinding.idWallViewpage.adapter != null) {
                return
            }
            val tabList = tab_list
            if(tabList.isNullOrEmpty()) {
                return
            }
            val activityBase=giftWall.host
            try {

                //默认选中Tab列表的第一个礼包的第一个礼物
                if (tabList.isNotEmpty()) {
                    //第一个有礼物的Tab的第一个礼物
                    val firstTabIndex = tabList.indexOfFirst { it.gifts.isNotEmpty() }.coerceAtLeast(0)
                    // If no tab has gifts, indexOfFirst gives -1, which is coerced to 0, so
                    // firstSelect is tab 0 with an empty list and nothing gets selected below.
                    // With tabs [empty, 3 gifts], it is tab 1 holding only its first gift.
                    val firstSelect = tabList[firstTabIndex].copy(
                        gifts = tabList[firstTabIndex].gifts.take(1).toMutableList()
                    )
                    //请求礼物的tab,记录之前选中对的tab和礼包
                    val chosenTab = giftWall.chosenTab
                    var found = false
                    if (chosenTab?.gifts?.isNotEmpty() == true) {
                        var choseTabIndex = 0
                        // The labelled loop lets one break leave both loops. The index is written
                        // before each comparison, so on a match the stored values are exactly the
                        // matched tab and gift positions.
                        tabs@ for (tab in tabList) {
                            (activityBase.viewModel() as NormalViewModel).stateHolder()?.set("tabIndex",choseTabIndex)
                            if (tab.tab_name == chosenTab.tab_name) {
                                var choseGiftIndex = 0
                                for (gift in tab.gifts) {
                                    (activityBase.viewModel() as NormalViewModel).stateHolder()?.set("giftIndex",choseGiftIndex)
                                    //找到了之前选中的礼包和礼物
                                    if (gift.gift_id == chosenTab.gifts[0].gift_id) {
                                        gift.isChoose = true
                                        // The copy is shallow, so the isChoose flag set above also
                                        // marks the gift inside tabList that the pages display.
                                        giftWall.chosenTab = tab.copy(
                                            gifts = mutableListOf(gift)
                                        )
                                        found = true
                                        break@tabs
                                    }
                                    choseGiftIndex += 1
                                }
                            }
                            choseTabIndex += 1
                        }
                    }
                    // The fallback overwrites any indices left behind by a search that found
                    // nothing.
                    if (!found) {
                        (activityBase.viewModel() as NormalViewModel).stateHolder()?.set("tabIndex",firstTabIndex)
                        (activityBase.viewModel() as NormalViewModel).stateHolder()?.set("giftIndex",0)
                        firstSelect.gifts.firstOrNull()?.let {
                            it.isChoose = true
                            giftWall.chosenTab = firstSelect
                        }
                    }
                }
            } catch (e : Throwable){
            }
            // A missing state holder or value yields 0.
            val choseTabIndex:Int = (activityBase.viewModel() as NormalViewModel)
                .stateHolder()?.get("tabIndex") as Int? ?: 0
            val choseGiftIndex:Int = (activityBase.viewModel() as NormalViewModel)
                .stateHolder()?.get("giftIndex") as Int? ?: 0

            UiUtils.bindTabPager(
                tabList, giftWall.viewBinding.idTabLayout,
                giftWall.viewBinding.idWallViewpage,
                giftWall.host.pagerOwner(),
                lifecycleOwner,
                GiftWallInitTabCallback,
                null,
                GiftWallInitPageCallback(tabList, choseTabIndex,giftWall,choseGiftIndex),
            )
            giftWall.viewBinding.idWallViewpage.setOffscreenPageLimit(1)
            // Tab 0 is the pager's default page; false jumps there without a scroll animation.
            if(choseTabIndex!=0){
                giftWall.viewBinding.idWallViewpage.setCurrentItem(choseTabIndex,false)
            }

            //观察礼物礼物个数改变
            giftWall.getChooseGiftLiveData()?.observe(lifecycleOwner,

                Observer(GiftWallCountObserver(giftWall))
            )


            giftWall.viewBinding.idSendGiftsLayout.onClick(GiftWallSendClick(giftWall))
        }?:run {
            (giftWall.host.hostContext() as? ComponentActivity)?.apply {
                // Only a ComponentActivity host can make the request, using its lifecycleScope on
                // the UI thread.
                runOnUiThread { SendGiftBusiness.requestGiftRes(this, lifecycleScope) }
            }

        }
    }
}
