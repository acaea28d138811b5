package com.calnonia.chr.ui.room.mng

import api.GiftApi
import app.coroutine.CoroutineLauncher
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.network.NetworkClient

/**
 * Download the gift list
 */
internal suspend fun fetchList() {
    // Initialize gift data asynchronously
    val ret = NetworkClient.apiCall(GiftApi::class.java) {
        getGiftWall(2)
    }
    val data = ret.data
    if (data != null) {
        // Entries are keyed by gift_id, so a gift listed under several tabs ends up as one entry,
        // and the last tab read wins.
        data.tab_list.forEach { tab ->
            tab.gifts.forEach { gift ->
                ChatroomGiftCache.giftMap[gift.gift_id] = gift
            }
        }
    } else {
        // On failure the cache is left as it was and only the error message is logged.
        LogUtils.w("ChatroomGift fetch failed, msg=${ret.errorMsg}")
    }
}

/** Fetches the gift list in scope, as the cache starts it from Java. */
fun launchFetchList(scope: kotlinx.coroutines.CoroutineScope) = CoroutineLauncher.launch(scope) { fetchList() }
