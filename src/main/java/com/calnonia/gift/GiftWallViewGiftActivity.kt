/*
 * Fetches gift activities once, then on every chosen-gift change hides the banner and shows it
 * only when an activity lists the chosen gift's id, loading its picture and opening its jump link
 * on click.
 */
package com.calnonia.gift

import androidx.lifecycle.LifecycleOwner
import com.calnonia.main.base.loadImage
import com.calnonia.main.model.response.GetGiftActivityResponse
import com.calnonia.main.model.response.GiftConfig
import com.calnonia.main.utils.NavigationUtil.openUrl
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import api.GiftApi

/**
 * 查询礼物活动
 */
suspend fun GiftWallView.initGiftActivity(lifecycleOwner: LifecycleOwner) {
    // The request finishes before the observer is registered, so every later emission is compared
    // with this one response; a null response keeps the banner hidden.
    val giftActivityResponse:GetGiftActivityResponse? = UiUtils.callApi(GiftApi::class.java){
        getGiftActivity(2)
    }
    chooseGiftLiveData?.observe(lifecycleOwner) {
        UiUtils.setGone(viewBinding.idBannerIv, true)
        if (it == null) return@observe
        // Only the first entry of gifts is matched.
        val gift = it.gifts[0]
        val giftActivityList = giftActivityResponse?.list
        var target: GiftConfig? = null
        if (giftActivityList != null) {
            for (i in giftActivityList.indices) {
                val element = giftActivityList[i]
                // The first activity whose ids contain the gift id wins; ids [5, 7] against
                // gift_id 7 match.
                val results = element.gift_ids.any { element ->
                    element.toLong() == gift.gift_id }
                if (results) {
                    target = element
                    break
                }
            }
        }
        val giftConfig = target ?: return@observe
        viewBinding.idBannerIv.loadImage(giftConfig.pic_url)
        UiUtils.setGone(viewBinding.idBannerIv, false)
        viewBinding.idBannerIv.setDefaultDebounceClick { view ->
            openUrl(view.context, giftConfig.jmp_url)
        }
    }
}
