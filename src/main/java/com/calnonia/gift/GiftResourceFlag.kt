/*
 * Caches the gift list under GIFTS_INFO as Gson JSON and reports whether the request succeeded,
 * which means dmError is 0.
 */
package com.calnonia.gift

import com.google.gson.Gson
import com.calnonia.main.model.response.GiftResourceResponse
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.sp.DataStoreUtil as SpUtils

internal fun saveGiftResourceFlag(
    res: BaseResponse<List<GiftResourceResponse>>,
    resArray: Array<GiftResourceResponse>?
): Boolean {
    // On any nonzero dmError nothing is written, so the previously stored value stays.
    if (res.dmError == 0) {
        when (resArray) {
            null -> SpUtils.savePreferenceSync("", "GIFTS_INFO")
            else -> {
                // 存储礼物列表数据
                val json = Gson().toJson(resArray)
                SpUtils.savePreferenceSync(json, "GIFTS_INFO")
            }
        }
    }
    // 返回礼物列表请求是否成功
    return res.dmError == 0
}
