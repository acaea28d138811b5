/*
 * Saves a tab's default gift count as "GIFT_COUNT": the first gift's first send count, or 1 if
 * that list is null or empty.
 */
package com.calnonia.gift

import com.calnonia.main.model.response.Tab

internal class TabGiftCountUpdater (private val view: GiftWallView) : (Tab?) -> Unit {
    override fun invoke(p1: Tab?) {
        p1?.gifts?.let {
            if (it.isNotEmpty()) {
                val t = it[0].send_gift_num_list?.takeIf { l -> l.isNotEmpty() }?.get(0) ?: 1
                //更新礼物数量
                view.getViewModelStore()?.put("GIFT_COUNT", t)
            }
        }
    }
}
